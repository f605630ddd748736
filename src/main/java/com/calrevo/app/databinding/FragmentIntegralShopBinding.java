/*
 * Declares the typed views and the fragment variable for the integral shop layout, along with
 * static factories that inflate that layout or bind an existing view. Each factory path ends in
 * the base class's inflateInternal or bind with R.layout.fragment_integral_shop. Since this class
 * is abstract, the object those calls return is a concrete subclass that implements setFragment.
 */
package com.calrevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calrevo.app.R;
import com.calrevo.app.activity.integralshop.fragment.IntegralShopFragment;

public abstract class FragmentIntegralShopBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCarList;

  @NonNull
  public final ClassicsHeader shHeader;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  /**
   * A bindable property that getFragment reads back; this class never assigns it, so it holds only
   * what a setFragment implementation stores.
   */
  @Bindable
  protected IntegralShopFragment mFragment;

  /**
   * The views arrive already located and are kept as final references; _localFieldCount is passed
   * straight to the base class.
   */
  protected FragmentIntegralShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCarList, ClassicsHeader shHeader, SmartRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCarList = rvCarList;
    this.shHeader = shHeader;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setFragment(@Nullable IntegralShopFragment fragment);

  @Nullable
  public IntegralShopFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentIntegralShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntegralShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, parent supplies only layout parameters and the inflated root
    // is not added to it.
    return ViewDataBinding.<FragmentIntegralShopBinding>inflateInternal(inflater, R.layout.fragment_integral_shop, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentIntegralShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntegralShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root gets no layout parameters from a container and
    // stays detached.
    return ViewDataBinding.<FragmentIntegralShopBinding>inflateInternal(inflater, R.layout.fragment_integral_shop, null, false, component);
  }

  public static FragmentIntegralShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntegralShopBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_integral_shop layout for the lookup and the cast to
    // succeed.
    return (FragmentIntegralShopBinding)bind(component, view, R.layout.fragment_integral_shop);
  }
}

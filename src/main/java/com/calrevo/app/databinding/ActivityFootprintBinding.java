/*
 * Typed access to the activity_footprint layout, holding a RecyclerView, a ClassicsHeader and a
 * SmartRefreshLayout, plus two bindable variables, a String name and a FootprintActivity. The
 * static factories inflate that layout or attach to an existing tree. The subclass fills the view
 * fields through the protected constructor and implements both setters.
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
import com.calrevo.app.activity.footprint.FootprintActivity;

public abstract class ActivityFootprintBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCarList;

  @NonNull
  public final ClassicsHeader shHeader;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @Bindable
  protected String mName;

  @Bindable
  protected FootprintActivity mActivity;

  /**
   * The three views are final and fixed once the binding is built.
   */
  protected ActivityFootprintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCarList, ClassicsHeader shHeader, SmartRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCarList = rvCarList;
    this.shHeader = shHeader;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * The subclass only stores the value, without requesting a rebind.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  /**
   * The subclass stores the activity, marks it dirty and requests a rebind.
   */
  public abstract void setActivity(@Nullable FootprintActivity activity);

  @Nullable
  public FootprintActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_footprint into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityFootprintBinding>inflateInternal(inflater, R.layout.activity_footprint, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFootprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the caller must add getRoot() to a parent.
    return ViewDataBinding.<ActivityFootprintBinding>inflateInternal(inflater, R.layout.activity_footprint, null, false, component);
  }

  public static ActivityFootprintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFootprintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of an activity_footprint layout.
    return (ActivityFootprintBinding)bind(component, view, R.layout.activity_footprint);
  }
}

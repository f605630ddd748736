/*
 * Gives typed access to the views of the fragment_selling_store layout: a refresh image, a sort
 * RadioGroup, a count label, the car list inside a refresh container with its header, and the
 * name, phone and total-count texts. It also holds a bindable String name and a StoreFragment. The
 * static inflate and bind overloads use the fragment_selling_store layout id, and the ones without
 * a component pass DataBindingUtil's default component. A concrete subclass fills the views
 * through the protected constructor and implements the two setters.
 */
package com.calrevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sybeto.app_base.view.radiu.RadiusTextView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calrevo.app.R;
import com.calrevo.app.activity.sellingcars.fragment.store.StoreFragment;

public abstract class FragmentSellingStoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgRefresh;

  /**
   * Holds the sort choices; reading the checked button goes through this group's own API.
   */
  @NonNull
  public final RadioGroup rgSort;

  @NonNull
  public final RadiusTextView rtvCarInfoNumber;

  /**
   * Sits inside swipeRefreshLayout together with shHeader; list data is set on this view directly.
   */
  @NonNull
  public final RecyclerView rvCarList;

  @NonNull
  public final ClassicsHeader shHeader;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAllCarNumber;

  /**
   * A plain view field, separate from the bindable mName variable below; setting one does not
   * change the other unless the layout binds them.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Written only through the abstract setName; null is allowed.
   */
  @Bindable
  protected String mName;

  /**
   * Written only through the abstract setFragment; getFragment returns whatever was last stored,
   * possibly null.
   */
  @Bindable
  protected StoreFragment mFragment;

  /**
   * Parameters follow the order of the fields declared above, and each one is stored in the field
   * of the same name.
   */
  protected FragmentSellingStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgRefresh, RadioGroup rgSort, RadiusTextView rtvCarInfoNumber,
      RecyclerView rvCarList, ClassicsHeader shHeader, SmartRefreshLayout swipeRefreshLayout,
      TextView tvAllCarNumber, TextView tvName, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRefresh = imgRefresh;
    this.rgSort = rgSort;
    this.rtvCarInfoNumber = rtvCarInfoNumber;
    this.rvCarList = rvCarList;
    this.shHeader = shHeader;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAllCarNumber = tvAllCarNumber;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setFragment(@Nullable StoreFragment fragment);

  @Nullable
  public StoreFragment getFragment() {
    return mFragment;
  }

  /**
   * Adds the root to parent only when attachToParent is true; a null parent leaves the root
   * without container layout parameters.
   */
  @NonNull
  public static FragmentSellingStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSellingStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSellingStoreBinding>inflateInternal(inflater, R.layout.fragment_selling_store, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSellingStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSellingStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSellingStoreBinding>inflateInternal(inflater, R.layout.fragment_selling_store, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_selling_store, because the layout id passed to the
   * library is fixed.
   */
  public static FragmentSellingStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSellingStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSellingStoreBinding)bind(component, view, R.layout.fragment_selling_store);
  }
}

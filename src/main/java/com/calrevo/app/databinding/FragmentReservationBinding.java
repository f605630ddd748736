/*
 * Gives typed access to the order list, refresh header and refresh container of the
 * fragment_reservation layout. It also holds two bindable variables, a String name and a
 * ReservationFragment. The static inflate and bind overloads all use the fragment_reservation
 * layout id, and the ones without a component pass DataBindingUtil's default component. The
 * concrete subclass fills the view fields through the protected constructor and implements both
 * setters.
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
import com.calrevo.app.activity.sellingcars.fragment.reservation.ReservationFragment;

public abstract class FragmentReservationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final ClassicsHeader shHeader;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  /**
   * Set through setName, which the concrete subclass implements; a null name is allowed.
   */
  @Bindable
  protected String mName;

  /**
   * Read by the subclass's click handling at the moment of the click, so a change made here takes
   * effect for later clicks.
   */
  @Bindable
  protected ReservationFragment mFragment;

  /**
   * Stores the three resolved views; the rest of the inflated hierarchy is reached only through
   * these fields or the root.
   */
  protected FragmentReservationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvOrderList, ClassicsHeader shHeader,
      SmartRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOrderList = rvOrderList;
    this.shHeader = shHeader;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setFragment(@Nullable ReservationFragment fragment);

  @Nullable
  public ReservationFragment getFragment() {
    return mFragment;
  }

  /**
   * Adds the root to parent only when attachToParent is true; a null parent gives it no container
   * layout parameters.
   */
  @NonNull
  public static FragmentReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentReservationBinding>inflateInternal(inflater, R.layout.fragment_reservation, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReservationBinding>inflateInternal(inflater, R.layout.fragment_reservation, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_reservation, because the layout id passed to the library
   * is fixed.
   */
  public static FragmentReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReservationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReservationBinding)bind(component, view, R.layout.fragment_reservation);
  }
}

/*
 * Declares the typed handle for the screening sort layout: four sort TextViews, a bindable name
 * and a bindable SortFragment. The subclass implements both setters and wires the views, and the
 * getters return the stored fields. All static inflate and bind overloads resolve to
 * R.layout.screening_sort. Those without a component argument use DataBindingUtil's default
 * component.
 */
package com.calrevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevo.app.R;
import com.calrevo.app.activity.main.fragment.buyingcar.screening.SortFragment;

public abstract class ScreeningSortBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSort1;

  @NonNull
  public final TextView tvSort2;

  @NonNull
  public final TextView tvSort3;

  @NonNull
  public final TextView tvSort4;

  /**
   * Written by the subclass's setName and returned by getName; null until set.
   */
  @Bindable
  protected String mName;

  @Bindable
  protected SortFragment mFragment;

  /**
   * The subclass passes tvSort1 to tvSort4 already cast and in this order. All four are TextViews,
   * so a swapped argument would compile and wire a sort action to the wrong view.
   */
  protected ScreeningSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSort1, TextView tvSort2, TextView tvSort3, TextView tvSort4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSort1 = tvSort1;
    this.tvSort2 = tvSort2;
    this.tvSort3 = tvSort3;
    this.tvSort4 = tvSort4;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setFragment(@Nullable SortFragment Fragment);

  @Nullable
  public SortFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static ScreeningSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreeningSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<ScreeningSortBinding>inflateInternal(inflater, R.layout.screening_sort, root, attachToRoot, component);
  }

  @NonNull
  public static ScreeningSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreeningSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout params are not applied to any container.
    return ViewDataBinding.<ScreeningSortBinding>inflateInternal(inflater, R.layout.screening_sort, null, false, component);
  }

  public static ScreeningSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreeningSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from screening_sort.
    return (ScreeningSortBinding)bind(component, view, R.layout.screening_sort);
  }
}

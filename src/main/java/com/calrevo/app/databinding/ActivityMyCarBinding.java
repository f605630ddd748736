/*
 * Typed binding for the my-car layout with a bindable MyCarActivity. The static inflate and bind
 * methods create the binding for R.layout.activity_my_car or wrap an existing view of it, using
 * the default binding component.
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

import com.calrevo.app.R;

public abstract class ActivityMyCarBinding extends ViewDataBinding {
  @Bindable
  protected com.calrevo.app.activity.MyCarActivity mActivity;

  /**
   * The local field count goes to the base class as the number of observable fields tracked.
   */
  protected ActivityMyCarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActivity(@Nullable com.calrevo.app.activity.MyCarActivity activity);

  @Nullable
  public com.calrevo.app.activity.MyCarActivity getActivity() {
    // Null until an activity has been set.
    return mActivity;
  }

  @NonNull
  public static ActivityMyCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMyCarBinding>inflateInternal(inflater, R.layout.activity_my_car, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyCarBinding bind(@NonNull View view) {
    // The cast presumes the view was built from activity_my_car.
    return (ActivityMyCarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_car);
  }
}

/*
 * Typed binding for the look-car layout: it holds the bindable LookCarActivity and offers static
 * factories that inflate R.layout.activity_look_car or bind an existing view, both using the
 * default binding component.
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

public abstract class ActivityLookCarBinding extends ViewDataBinding {
  @Bindable
  protected com.calrevo.app.activity.LookCarActivity mActivity;

  /**
   * _localFieldCount is handed to the base class as the number of observable fields a subclass
   * tracks.
   */
  protected ActivityLookCarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActivity(@Nullable com.calrevo.app.activity.LookCarActivity activity);

  @Nullable
  public com.calrevo.app.activity.LookCarActivity getActivity() {
    // Null until setActivity has stored an activity.
    return mActivity;
  }

  @NonNull
  public static ActivityLookCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityLookCarBinding>inflateInternal(inflater, R.layout.activity_look_car, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLookCarBinding bind(@NonNull View view) {
    // The cast assumes the view belongs to activity_look_car.
    return (ActivityLookCarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_look_car);
  }
}

/*
 * Gives typed access to the views of the activity_release_car_steps_1 layout: four image views and
 * two text views with ids, plus a bindable activity. Instances come from the inflate overloads or
 * from bind on an inflated view. Each path reaches ViewDataBinding with this layout id, and
 * ViewDataBinding builds the concrete subclass. The activity is written only through the abstract
 * setActivity, so the subclass can mark the change dirty and schedule a rebind. getActivity
 * returns the last value set, which may be null.
 */
package com.calrevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevo.app.R;
import com.calrevo.app.activity.sellingcars.activity.ReleaseCarSteps1Activity;

public abstract class ActivityReleaseCarSteps1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCar1;

  @NonNull
  public final ImageView imgCar2;

  @NonNull
  public final ImageView imgCar3;

  @NonNull
  public final ImageView imgJsz;

  @NonNull
  public final TextView tvCarBrand;

  @NonNull
  public final TextView tvMorePic;

  @Bindable
  protected ReleaseCarSteps1Activity mActivity;

  /**
   * The subclass locates the views and passes them in this fixed order. Swapping two arguments of
   * the same type would compile but bind the wrong widgets.
   */
  protected ActivityReleaseCarSteps1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCar1, ImageView imgCar2, ImageView imgCar3,
      ImageView imgJsz, TextView tvCarBrand, TextView tvMorePic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCar1 = imgCar1;
    this.imgCar2 = imgCar2;
    this.imgCar3 = imgCar3;
    this.imgJsz = imgJsz;
    this.tvCarBrand = tvCarBrand;
    this.tvMorePic = tvMorePic;
  }

  public abstract void setActivity(@Nullable ReleaseCarSteps1Activity activity);

  @Nullable
  public ReleaseCarSteps1Activity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityReleaseCarSteps1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseCarSteps1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit binding component. The plain overloads pass
    // DataBindingUtil.getDefaultComponent() and end here.
    return ViewDataBinding.<ActivityReleaseCarSteps1Binding>inflateInternal(inflater, R.layout.activity_release_car_steps_1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReleaseCarSteps1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseCarSteps1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container.
    return ViewDataBinding.<ActivityReleaseCarSteps1Binding>inflateInternal(inflater, R.layout.activity_release_car_steps_1, null, false, component);
  }

  public static ActivityReleaseCarSteps1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReleaseCarSteps1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Assumes the view came from activity_release_car_steps_1. The cast holds only when that
    // layout maps to this binding type.
    return (ActivityReleaseCarSteps1Binding)bind(component, view, R.layout.activity_release_car_steps_1);
  }
}

/*
 * Gives typed access to the activity_release_car_steps_1_pic layout: one RecyclerView with an id,
 * a bindable name string and a bindable activity. Instances come from the inflate overloads or
 * from bind on an existing view. Each path reaches ViewDataBinding with this layout id, and
 * ViewDataBinding builds the concrete subclass. The variables are written only through the
 * abstract setters, so each setter in the subclass decides whether the change marks state dirty
 * and schedules a rebind.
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

import com.calrevo.app.R;
import com.calrevo.app.activity.sellingcars.activity.ReleaseCarSteps1PicActivity;

public abstract class ActivityReleaseCarSteps1PicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @Bindable
  protected String mName;

  @Bindable
  protected ReleaseCarSteps1PicActivity mActivity;

  /**
   * The subclass finds rvList through its id and passes it in. The component, root and field count
   * go straight to ViewDataBinding.
   */
  protected ActivityReleaseCarSteps1PicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    // Returns the last value given to setName, or null if none was set.
    return mName;
  }

  public abstract void setActivity(@Nullable ReleaseCarSteps1PicActivity activity);

  @Nullable
  public ReleaseCarSteps1PicActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityReleaseCarSteps1PicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseCarSteps1PicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit binding component. The plain overloads substitute
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<ActivityReleaseCarSteps1PicBinding>inflateInternal(inflater, R.layout.activity_release_car_steps_1_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReleaseCarSteps1PicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseCarSteps1PicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityReleaseCarSteps1PicBinding>inflateInternal(inflater, R.layout.activity_release_car_steps_1_pic, null, false, component);
  }

  public static ActivityReleaseCarSteps1PicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReleaseCarSteps1PicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_release_car_steps_1_pic for this cast to hold.
    return (ActivityReleaseCarSteps1PicBinding)bind(component, view, R.layout.activity_release_car_steps_1_pic);
  }
}

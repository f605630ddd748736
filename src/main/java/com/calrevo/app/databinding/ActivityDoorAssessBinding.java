/*
 * Declares the binding type for the door assess layout. It stores a DoorAssessActivity that
 * setActivity assigns and getActivity returns. inflate creates fresh views from
 * R.layout.activity_door_assess, and bind adopts a view already built from that layout; both go
 * through the default binding component. A concrete subclass supplies the setter and the binding
 * passes.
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

public abstract class ActivityDoorAssessBinding extends ViewDataBinding {
  @Bindable
  protected com.calrevo.app.activity.DoorAssessActivity mActivity;

  protected ActivityDoorAssessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActivity(@Nullable com.calrevo.app.activity.DoorAssessActivity activity);

  @Nullable
  public com.calrevo.app.activity.DoorAssessActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityDoorAssessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new view tree is added under root.
    return ViewDataBinding.<ActivityDoorAssessBinding>inflateInternal(inflater, R.layout.activity_door_assess, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDoorAssessBinding bind(@NonNull View view) {
    // The layout id picks the binding type that the library builds for this view, and the result
    // is then cast to this type.
    return (ActivityDoorAssessBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_door_assess);
  }
}

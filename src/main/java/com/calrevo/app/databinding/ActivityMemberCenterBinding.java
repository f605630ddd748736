/*
 * Typed binding for the member-center layout with a bindable MemberCenterActivity field. The
 * static factories inflate R.layout.activity_member_center or bind a view from it through the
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

public abstract class ActivityMemberCenterBinding extends ViewDataBinding {
  @Bindable
  protected com.calrevo.app.activity.MemberCenterActivity mActivity;

  /**
   * The base class receives how many observable fields to track.
   */
  protected ActivityMemberCenterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActivity(@Nullable com.calrevo.app.activity.MemberCenterActivity activity);

  @Nullable
  public com.calrevo.app.activity.MemberCenterActivity getActivity() {
    // Null until an activity has been assigned.
    return mActivity;
  }

  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMemberCenterBinding>inflateInternal(inflater, R.layout.activity_member_center, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMemberCenterBinding bind(@NonNull View view) {
    // The cast relies on the view having the activity_member_center layout.
    return (ActivityMemberCenterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_member_center);
  }
}

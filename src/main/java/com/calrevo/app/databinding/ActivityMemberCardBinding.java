/*
 * Typed binding for the member-card layout carrying a bindable MemberCardActivity. inflate creates
 * R.layout.activity_member_card and bind attaches to an existing view of that layout, each with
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

public abstract class ActivityMemberCardBinding extends ViewDataBinding {
  @Bindable
  protected com.calrevo.app.activity.MemberCardActivity mActivity;

  /**
   * The count is forwarded as the number of observable fields the subclass tracks.
   */
  protected ActivityMemberCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActivity(@Nullable com.calrevo.app.activity.MemberCardActivity activity);

  @Nullable
  public com.calrevo.app.activity.MemberCardActivity getActivity() {
    // Stays null until an activity is set.
    return mActivity;
  }

  @NonNull
  public static ActivityMemberCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMemberCardBinding>inflateInternal(inflater, R.layout.activity_member_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMemberCardBinding bind(@NonNull View view) {
    // The cast presumes the view comes from activity_member_card.
    return (ActivityMemberCardBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_member_card);
  }
}

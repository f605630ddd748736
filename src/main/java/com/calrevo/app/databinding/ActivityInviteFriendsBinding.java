/*
 * Declares the binding type for the invite friends layout. It stores the InviteFriendsActivity
 * that setActivity assigns and getActivity returns. inflate builds new views from
 * R.layout.activity_invite_friends, and bind wraps a view already inflated from that layout; both
 * use the default binding component. A concrete subclass supplies setActivity and the binding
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

public abstract class ActivityInviteFriendsBinding extends ViewDataBinding {
  @Bindable
  protected com.calrevo.app.activity.InviteFriendsActivity mActivity;

  protected ActivityInviteFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActivity(@Nullable com.calrevo.app.activity.InviteFriendsActivity activity);

  @Nullable
  public com.calrevo.app.activity.InviteFriendsActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only supplies layout parameters and the views are returned
    // unattached.
    return ViewDataBinding.<ActivityInviteFriendsBinding>inflateInternal(inflater, R.layout.activity_invite_friends, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityInviteFriendsBinding bind(@NonNull View view) {
    // The layout id selects which binding type the library builds for the view, and the result is
    // then cast to this type.
    return (ActivityInviteFriendsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_invite_friends);
  }
}

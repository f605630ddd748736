/*
 * Base binding for the commit-reservation layout. It keeps the CommitReservationActivity as its
 * single bindable variable so the generated subclass can route the layout's click to it;
 * getActivity returns that reference or null. The static inflate and bind factories use the
 * default component and the activity_commit_reservation layout id to get the concrete binding.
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

public abstract class ActivityCommitReservationBinding extends ViewDataBinding {
  @Bindable
  protected com.calrevo.app.activity.CommitReservationActivity mActivity;

  protected ActivityCommitReservationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActivity(@Nullable com.calrevo.app.activity.CommitReservationActivity activity);

  @Nullable
  public com.calrevo.app.activity.CommitReservationActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityCommitReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityCommitReservationBinding>inflateInternal(inflater, R.layout.activity_commit_reservation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCommitReservationBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view already inflated from this layout.
    return (ActivityCommitReservationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_commit_reservation);
  }
}

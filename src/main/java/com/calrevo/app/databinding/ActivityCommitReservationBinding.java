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
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommitReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommitReservationBinding>inflateInternal(inflater, R.layout.activity_commit_reservation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommitReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommitReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommitReservationBinding>inflateInternal(inflater, R.layout.activity_commit_reservation, null, false, component);
  }

  public static ActivityCommitReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommitReservationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommitReservationBinding)bind(component, view, R.layout.activity_commit_reservation);
  }
}

/*
 * Typed binding for the modified layout holding a bindable ModifiedActivity. inflate builds
 * R.layout.activity_modified and bind attaches to a view of that layout, both through the default
 * binding component.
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

public abstract class ActivityModifiedBinding extends ViewDataBinding {
  @Bindable
  protected com.calrevo.app.activity.ModifiedActivity mActivity;

  /**
   * Forwards the number of observable fields a subclass will track.
   */
  protected ActivityModifiedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActivity(@Nullable com.calrevo.app.activity.ModifiedActivity activity);

  @Nullable
  public com.calrevo.app.activity.ModifiedActivity getActivity() {
    // Null until setActivity stores an activity.
    return mActivity;
  }

  @NonNull
  public static ActivityModifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityModifiedBinding>inflateInternal(inflater, R.layout.activity_modified, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityModifiedBinding bind(@NonNull View view) {
    // The cast assumes the view belongs to activity_modified.
    return (ActivityModifiedBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_modified);
  }
}

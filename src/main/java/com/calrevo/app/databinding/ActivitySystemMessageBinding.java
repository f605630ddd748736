/*
 * Abstract binding for the system message screen layout. It declares no view fields and one
 * bindable variable, the SystemMessageActivity. The concrete subclass implements setActivity,
 * while inflate and bind create or attach that subclass through the default binding component
 * using R.layout.activity_system_message.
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

public abstract class ActivitySystemMessageBinding extends ViewDataBinding {
  /**
   * Assigned by setActivity in the concrete subclass; getActivity returns it as is, and it is null
   * before that.
   */
  @Bindable
  protected com.calrevo.app.activity.systemmessage.SystemMessageActivity mActivity;

  protected ActivitySystemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActivity(@Nullable com.calrevo.app.activity.systemmessage.SystemMessageActivity activity);

  @Nullable
  public com.calrevo.app.activity.systemmessage.SystemMessageActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivitySystemMessageBinding>inflateInternal(inflater, R.layout.activity_system_message, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from that layout.
   */
  public static ActivitySystemMessageBinding bind(@NonNull View view) {
    return (ActivitySystemMessageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_system_message);
  }
}

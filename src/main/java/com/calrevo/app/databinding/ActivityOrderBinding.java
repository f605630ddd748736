/*
 * Gives typed access to the activity_order layout and its one bindable OrderActivity variable.
 * inflate builds the layout and bind wraps an existing view, both through the default binding
 * component. Subclasses provide setActivity.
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

public abstract class ActivityOrderBinding extends ViewDataBinding {
  /**
   * Stores the last activity given to setActivity; getActivity returns it, null before the first
   * set.
   */
  @Bindable
  protected com.calrevo.app.activity.order.OrderActivity mActivity;

  protected ActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActivity(@Nullable com.calrevo.app.activity.order.OrderActivity activity);

  @Nullable
  public com.calrevo.app.activity.order.OrderActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOrderBinding bind(@NonNull View view) {
    return (ActivityOrderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_order);
  }
}

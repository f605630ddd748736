/*
 * Gives typed access to the activity_order_list layout with one bindable OrderListActivity
 * variable. inflate and bind create or wrap the view through the default binding component. A
 * concrete subclass implements setActivity.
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

public abstract class ActivityOrderListBinding extends ViewDataBinding {
  /**
   * Last activity passed to setActivity, returned unchanged by getActivity; null before the first
   * call.
   */
  @Bindable
  protected com.calrevo.app.activity.order.OrderListActivity mActivity;

  protected ActivityOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActivity(@Nullable com.calrevo.app.activity.order.OrderListActivity activity);

  @Nullable
  public com.calrevo.app.activity.order.OrderListActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOrderListBinding bind(@NonNull View view) {
    return (ActivityOrderListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_order_list);
  }
}

/*
 * Gives typed access to the activity_order_goods layout, with one bindable OrderGoodsActivity
 * variable. The static inflate and bind calls go through the default binding component. The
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

public abstract class ActivityOrderGoodsBinding extends ViewDataBinding {
  /**
   * Holds the activity from the latest setActivity; getActivity returns it, or null if none was
   * set.
   */
  @Bindable
  protected com.calrevo.app.activity.OrderGoodsActivity mActivity;

  protected ActivityOrderGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActivity(@Nullable com.calrevo.app.activity.OrderGoodsActivity activity);

  @Nullable
  public com.calrevo.app.activity.OrderGoodsActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityOrderGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityOrderGoodsBinding>inflateInternal(inflater, R.layout.activity_order_goods, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOrderGoodsBinding bind(@NonNull View view) {
    return (ActivityOrderGoodsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_order_goods);
  }
}

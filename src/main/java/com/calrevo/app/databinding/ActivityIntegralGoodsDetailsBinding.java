/*
 * Declares the binding type for the integral goods details layout. It stores an
 * IntegralGoodsDetailsActivity that setActivity assigns and getActivity returns. inflate creates
 * new views from R.layout.activity_integral_goods_details, and bind attaches to a view already
 * built from that layout; both use the default binding component. The concrete subclass supplies
 * the setter and the binding logic.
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

public abstract class ActivityIntegralGoodsDetailsBinding extends ViewDataBinding {
  @Bindable
  protected com.calrevo.app.activity.IntegralGoodsDetailsActivity mActivity;

  protected ActivityIntegralGoodsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActivity(@Nullable com.calrevo.app.activity.IntegralGoodsDetailsActivity activity);

  @Nullable
  public com.calrevo.app.activity.IntegralGoodsDetailsActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityIntegralGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated tree is added to root only when attachToRoot is true; otherwise root may be
    // null.
    return ViewDataBinding.<ActivityIntegralGoodsDetailsBinding>inflateInternal(inflater, R.layout.activity_integral_goods_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityIntegralGoodsDetailsBinding bind(@NonNull View view) {
    // The layout id is passed so the library builds this binding type for the view, and the result
    // is then cast to it.
    return (ActivityIntegralGoodsDetailsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_integral_goods_details);
  }
}

/*
 * Declares the binding type for the integral shop layout. It holds an IntegralShopActivity, from
 * the integralshop package, that setActivity assigns and getActivity returns. inflate creates
 * views from R.layout.activity_integral_shop, and bind adopts a view already built from that
 * layout; both use the default binding component. A concrete subclass provides the setter and the
 * binding logic.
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

public abstract class ActivityIntegralShopBinding extends ViewDataBinding {
  @Bindable
  protected com.calrevo.app.activity.integralshop.IntegralShopActivity mActivity;

  protected ActivityIntegralShopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActivity(@Nullable com.calrevo.app.activity.integralshop.IntegralShopActivity activity);

  @Nullable
  public com.calrevo.app.activity.integralshop.IntegralShopActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityIntegralShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated tree is added under root only when attachToRoot is true.
    return ViewDataBinding.<ActivityIntegralShopBinding>inflateInternal(inflater, R.layout.activity_integral_shop, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityIntegralShopBinding bind(@NonNull View view) {
    // Passing the layout id lets the library pick the binding type for an existing view before the
    // cast.
    return (ActivityIntegralShopBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_integral_shop);
  }
}

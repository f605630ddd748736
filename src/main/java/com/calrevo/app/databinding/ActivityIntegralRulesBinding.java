/*
 * Declares the binding type for the integral rules layout. It holds the IntegralRulesActivity that
 * setActivity assigns and getActivity returns. inflate builds views from
 * R.layout.activity_integral_rules, and bind wraps a view already inflated from that layout; both
 * use the default binding component. The concrete subclass supplies setActivity and the binding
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

public abstract class ActivityIntegralRulesBinding extends ViewDataBinding {
  @Bindable
  protected com.calrevo.app.activity.IntegralRulesActivity mActivity;

  protected ActivityIntegralRulesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActivity(@Nullable com.calrevo.app.activity.IntegralRulesActivity activity);

  @Nullable
  public com.calrevo.app.activity.IntegralRulesActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityIntegralRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned views stay
    // detached.
    return ViewDataBinding.<ActivityIntegralRulesBinding>inflateInternal(inflater, R.layout.activity_integral_rules, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityIntegralRulesBinding bind(@NonNull View view) {
    // The layout id picks the binding type the library builds for the view.
    return (ActivityIntegralRulesBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_integral_rules);
  }
}

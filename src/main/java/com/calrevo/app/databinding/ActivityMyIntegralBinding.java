/*
 * Gives typed access to the activity_my_integral layout, with one bindable variable holding a
 * MyIntegralActivity. The static inflate and bind factories both go through the default binding
 * component. The subclass implements setActivity, and its click handlers route to the activity
 * held here.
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

public abstract class ActivityMyIntegralBinding extends ViewDataBinding {
  /**
   * Read at click time by the subclass; while it is null, clicks on the bound views do nothing.
   */
  @Bindable
  protected com.calrevo.app.activity.myintegral.MyIntegralActivity mActivity;

  protected ActivityMyIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActivity(@Nullable com.calrevo.app.activity.myintegral.MyIntegralActivity activity);

  @Nullable
  public com.calrevo.app.activity.myintegral.MyIntegralActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMyIntegralBinding>inflateInternal(inflater, R.layout.activity_my_integral, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyIntegralBinding bind(@NonNull View view) {
    return (ActivityMyIntegralBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_integral);
  }
}

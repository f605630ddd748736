/*
 * Declares the binding type for the insured layout, holding the InsuredActivity that setActivity
 * assigns and getActivity returns. inflate builds new views from R.layout.activity_insured, and
 * bind wraps a view already inflated from it; both use the default binding component. A concrete
 * subclass supplies setActivity and the binding passes.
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

public abstract class ActivityInsuredBinding extends ViewDataBinding {
  @Bindable
  protected com.calrevo.app.activity.InsuredActivity mActivity;

  protected ActivityInsuredBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActivity(@Nullable com.calrevo.app.activity.InsuredActivity activity);

  @Nullable
  public com.calrevo.app.activity.InsuredActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityInsuredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only supplies layout parameters and the views are not added
    // to it.
    return ViewDataBinding.<ActivityInsuredBinding>inflateInternal(inflater, R.layout.activity_insured, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityInsuredBinding bind(@NonNull View view) {
    // Passing the layout id lets the library pick the matching binding type for an existing view.
    return (ActivityInsuredBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_insured);
  }
}

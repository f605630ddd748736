/*
 * Base binding for the address screen, exposing the AddressActivity as its one bindable variable
 * through getActivity, while the generated subclass provides setActivity. Both static factories
 * pass DataBindingUtil's default component. inflate also takes the parent and attach flag, and
 * bind wraps a view already inflated from activity_address.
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

public abstract class ActivityAddressBinding extends ViewDataBinding {
  @Bindable
  protected com.calrevo.app.activity.address.AddressActivity mActivity;

  protected ActivityAddressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActivity(@Nullable com.calrevo.app.activity.address.AddressActivity activity);

  @Nullable
  public com.calrevo.app.activity.address.AddressActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, R.layout.activity_address, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddressBinding bind(@NonNull View view) {
    // The layout id selects the concrete binding class for an already inflated view.
    return (ActivityAddressBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_address);
  }
}

/*
 * Base binding for the add-and-edit-address layout, holding the AddAndEditAddressActivity as its
 * one bindable variable. The generated subclass implements setActivity and wires the layout's
 * click handlers to that activity. getActivity returns the stored reference, which is null before
 * it is set. The inflate and bind factories pass the default component and the
 * activity_add_and_edit_address layout id.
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

public abstract class ActivityAddAndEditAddressBinding extends ViewDataBinding {
  @Bindable
  protected com.calrevo.app.activity.address.AddAndEditAddressActivity mActivity;

  protected ActivityAddAndEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActivity(@Nullable com.calrevo.app.activity.address.AddAndEditAddressActivity activity);

  @Nullable
  public com.calrevo.app.activity.address.AddAndEditAddressActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityAddAndEditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityAddAndEditAddressBinding>inflateInternal(inflater, R.layout.activity_add_and_edit_address, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddAndEditAddressBinding bind(@NonNull View view) {
    // Casts the binding the framework finds or creates for this view to this type.
    return (ActivityAddAndEditAddressBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_add_and_edit_address);
  }
}

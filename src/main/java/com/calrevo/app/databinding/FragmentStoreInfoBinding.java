/*
 * Abstract binding type for the store info fragment layout. It holds one bindable fragment
 * variable, which is set through the abstract setFragment and read back through getFragment.
 * inflate creates the binding with the layout's views, while bind wraps an inflated view; both use
 * the default DataBindingComponent and the fragment_store_info layout id.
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

public abstract class FragmentStoreInfoBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setFragment, and may be null until a fragment is set.
   */
  @Bindable
  protected com.calrevo.app.activity.sellingcars.fragment.StoreInfoFragment mFragment;

  protected FragmentStoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the fragment, mark it dirty and notify observers under variable id 2.
   */
  public abstract void setFragment(@Nullable com.calrevo.app.activity.sellingcars.fragment.StoreInfoFragment fragment);

  @Nullable
  public com.calrevo.app.activity.sellingcars.fragment.StoreInfoFragment getFragment() {
    // Returns the stored field as it is, which is null before setFragment has been called or after
    // null was set.
    return mFragment;
  }

  @NonNull
  public static FragmentStoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentStoreInfoBinding>inflateInternal(inflater, R.layout.fragment_store_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentStoreInfoBinding bind(@NonNull View view) {
    // The cast relies on the binding found for fragment_store_info being of this type.
    return (FragmentStoreInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_store_info);
  }
}

/*
 * Abstract binding for the collection fragment layout, with no view fields and no variables.
 * inflate builds it from R.layout.fragment_collection under an optional parent, and bind wraps a
 * view already inflated from that layout; both go through the default binding component.
 */
package com.calrevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevo.app.R;

public abstract class FragmentCollectionBinding extends ViewDataBinding {
  protected FragmentCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentCollectionBinding>inflateInternal(inflater, R.layout.fragment_collection, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The runtime's result is cast, so the view must come from fragment_collection.
   */
  public static FragmentCollectionBinding bind(@NonNull View view) {
    return (FragmentCollectionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_collection);
  }
}

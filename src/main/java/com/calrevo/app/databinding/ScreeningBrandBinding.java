/*
 * Abstract binding type for the screening brand layout, with no named views or variables. Its
 * static inflate and bind methods resolve the screening_brand layout id through the default
 * DataBindingComponent to create a binding, either with newly inflated views or around an existing
 * view.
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

public abstract class ScreeningBrandBinding extends ViewDataBinding {
  protected ScreeningBrandBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ScreeningBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot set to false, root is used only for layout parameters and the new tree is
    // not added to it.
    return ViewDataBinding.<ScreeningBrandBinding>inflateInternal(inflater, R.layout.screening_brand, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ScreeningBrandBinding bind(@NonNull View view) {
    // The cast assumes the binding registered for screening_brand is of this type.
    return (ScreeningBrandBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.screening_brand);
  }
}

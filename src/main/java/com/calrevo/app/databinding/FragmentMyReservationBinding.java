/*
 * Abstract binding type for the my-reservation fragment layout, which declares no named views or
 * variables. Its static inflate and bind methods both resolve the fragment_my_reservation layout
 * id against the default DataBindingComponent.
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

public abstract class FragmentMyReservationBinding extends ViewDataBinding {
  protected FragmentMyReservationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMyReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflate creates both the view tree and the binding, and attachToRoot decides whether the new
    // tree is added to root.
    return ViewDataBinding.<FragmentMyReservationBinding>inflateInternal(inflater, R.layout.fragment_my_reservation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMyReservationBinding bind(@NonNull View view) {
    // bind wraps an existing view, and the cast assumes the binding registered for
    // fragment_my_reservation is of this type.
    return (FragmentMyReservationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_my_reservation);
  }
}

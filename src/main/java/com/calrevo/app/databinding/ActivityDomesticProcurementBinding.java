/*
 * Declares the binding type for the domestic procurement layout. It holds the
 * DomesticProcurementActivity passed to setActivity and offers two ways to get an instance.
 * inflate builds new views from R.layout.activity_domestic_procurement, and bind wraps a view
 * already inflated from that layout; both use the default binding component. A concrete subclass
 * supplies setActivity and the rebinding logic.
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

public abstract class ActivityDomesticProcurementBinding extends ViewDataBinding {
  @Bindable
  protected com.calrevo.app.activity.DomesticProcurementActivity mActivity;

  protected ActivityDomesticProcurementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActivity(@Nullable com.calrevo.app.activity.DomesticProcurementActivity activity);

  @Nullable
  public com.calrevo.app.activity.DomesticProcurementActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityDomesticProcurementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated views are added to root; root may be null when
    // nothing should be attached.
    return ViewDataBinding.<ActivityDomesticProcurementBinding>inflateInternal(inflater, R.layout.activity_domestic_procurement, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDomesticProcurementBinding bind(@NonNull View view) {
    // The layout id tells the library which binding type to build for the given view, and the
    // result is cast to this type.
    return (ActivityDomesticProcurementBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_domestic_procurement);
  }
}

/*
 * Typed binding for the maintenance-car layout, storing a bindable MaintenanceCarActivity. Its
 * static inflate and bind methods create or attach the binding for
 * R.layout.activity_maintenance_car using the default binding component.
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

public abstract class ActivityMaintenanceCarBinding extends ViewDataBinding {
  @Bindable
  protected com.calrevo.app.activity.MaintenanceCarActivity mActivity;

  /**
   * The local field count tells the base class how many observable fields a subclass will watch.
   */
  protected ActivityMaintenanceCarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActivity(@Nullable com.calrevo.app.activity.MaintenanceCarActivity activity);

  @Nullable
  public com.calrevo.app.activity.MaintenanceCarActivity getActivity() {
    // Null until setActivity assigns the activity.
    return mActivity;
  }

  @NonNull
  public static ActivityMaintenanceCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMaintenanceCarBinding>inflateInternal(inflater, R.layout.activity_maintenance_car, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMaintenanceCarBinding bind(@NonNull View view) {
    // The cast holds only for views built from activity_maintenance_car.
    return (ActivityMaintenanceCarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_maintenance_car);
  }
}

/*
 * Gives typed access to the activity_release_car_steps_2 layout. It holds three EditText fields
 * for displacement, mileage and VIN input and eight TextView fields, together with a bindable name
 * string and a bindable activity. Callers get an instance from an inflate overload or attach one
 * with bind. Every path ends in ViewDataBinding with this layout id, and ViewDataBinding builds
 * the concrete subclass. The view fields are final and set once in the constructor. The two
 * variables change only through the abstract setters, which leave it to the subclass to mark state
 * dirty and request a rebind.
 */
package com.calrevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevo.app.R;
import com.calrevo.app.activity.sellingcars.activity.ReleaseCarSteps2Activity;

public abstract class ActivityReleaseCarSteps2Binding extends ViewDataBinding {
  @NonNull
  public final EditText editDisplacement;

  @NonNull
  public final EditText editInputCourse;

  @NonNull
  public final EditText editInputVin;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvDrive;

  @NonNull
  public final TextView tvGh;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvPf;

  @NonNull
  public final TextView tvRegistrationTime;

  @NonNull
  public final TextView tvTransmission;

  @Bindable
  protected String mName;

  @Bindable
  protected ReleaseCarSteps2Activity mActivity;

  /**
   * The subclass must pass the eleven views in exactly this order: three EditTexts, then eight
   * TextViews. Arguments of the same type could be swapped without a compile error and would bind
   * the wrong widgets.
   */
  protected ActivityReleaseCarSteps2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editDisplacement, EditText editInputCourse,
      EditText editInputVin, TextView tvCity, TextView tvColor, TextView tvDrive, TextView tvGh,
      TextView tvModel, TextView tvPf, TextView tvRegistrationTime, TextView tvTransmission) {
    // The binding component, root and local field count go unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.editDisplacement = editDisplacement;
    this.editInputCourse = editInputCourse;
    this.editInputVin = editInputVin;
    this.tvCity = tvCity;
    this.tvColor = tvColor;
    this.tvDrive = tvDrive;
    this.tvGh = tvGh;
    this.tvModel = tvModel;
    this.tvPf = tvPf;
    this.tvRegistrationTime = tvRegistrationTime;
    this.tvTransmission = tvTransmission;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    // Returns the last value set through setName, or null before any call.
    return mName;
  }

  public abstract void setActivity(@Nullable ReleaseCarSteps2Activity activity);

  @Nullable
  public ReleaseCarSteps2Activity getActivity() {
    // May return null when no activity has been bound yet.
    return mActivity;
  }

  @NonNull
  public static ActivityReleaseCarSteps2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseCarSteps2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads accept an explicit binding component. The plain overloads pass
    // DataBindingUtil.getDefaultComponent() and delegate here.
    return ViewDataBinding.<ActivityReleaseCarSteps2Binding>inflateInternal(inflater, R.layout.activity_release_car_steps_2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReleaseCarSteps2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseCarSteps2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller is responsible for placing
    // the returned root in a container.
    return ViewDataBinding.<ActivityReleaseCarSteps2Binding>inflateInternal(inflater, R.layout.activity_release_car_steps_2, null, false, component);
  }

  public static ActivityReleaseCarSteps2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReleaseCarSteps2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Relies on the view having been inflated from activity_release_car_steps_2. The cast holds
    // only when that layout id maps to this binding type.
    return (ActivityReleaseCarSteps2Binding)bind(component, view, R.layout.activity_release_car_steps_2);
  }
}

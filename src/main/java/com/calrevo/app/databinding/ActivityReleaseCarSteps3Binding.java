/*
 * Declares the binding type for the third car-release step layout. It holds public fields for the
 * one EditText and four TextViews that code needs to reach, plus bindable name and activity
 * values. Static inflate and bind methods create or attach an instance for
 * R.layout.activity_release_car_steps_3. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which do the work. A subclass supplies the
 * setters and decides how changes reach the views.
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
import com.calrevo.app.activity.sellingcars.activity.ReleaseCarSteps3Activity;

public abstract class ActivityReleaseCarSteps3Binding extends ViewDataBinding {
  @NonNull
  public final EditText editCarDisplacement;

  @NonNull
  public final TextView tvBxTime;

  @NonNull
  public final TextView tvKeyNumber;

  @NonNull
  public final TextView tvNjTime;

  @NonNull
  public final TextView tvSx;

  @Bindable
  protected String mName;

  @Bindable
  protected ReleaseCarSteps3Activity mActivity;

  /**
   * Stores the views the subclass located, unchanged. _localFieldCount tells the base class how
   * many observable fields to track.
   */
  protected ActivityReleaseCarSteps3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editCarDisplacement, TextView tvBxTime, TextView tvKeyNumber, TextView tvNjTime,
      TextView tvSx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editCarDisplacement = editCarDisplacement;
    this.tvBxTime = tvBxTime;
    this.tvKeyNumber = tvKeyNumber;
    this.tvNjTime = tvNjTime;
    this.tvSx = tvSx;
  }

  /**
   * The subclass implements each setter and decides whether a change marks the binding dirty; the
   * matching getter just returns the stored field.
   */
  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setActivity(@Nullable ReleaseCarSteps3Activity Activity);

  @Nullable
  public ReleaseCarSteps3Activity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityReleaseCarSteps3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseCarSteps3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout and returns its binding, typed as this class.
    return ViewDataBinding.<ActivityReleaseCarSteps3Binding>inflateInternal(inflater, R.layout.activity_release_car_steps_3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReleaseCarSteps3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseCarSteps3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent view and attachToRoot false, so the caller places the returned root
    // itself.
    return ViewDataBinding.<ActivityReleaseCarSteps3Binding>inflateInternal(inflater, R.layout.activity_release_car_steps_3, null, false, component);
  }

  @NonNull
  public static ActivityReleaseCarSteps3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseCarSteps3Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts it to this type.
    return (ActivityReleaseCarSteps3Binding)bind(component, view, R.layout.activity_release_car_steps_3);
  }
}

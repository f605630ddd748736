/*
 * Declares the binding type for the fourth car-release step layout, exposing four EditText fields,
 * five TextView fields, and bindable name and activity values. The constructor only stores the
 * views a subclass found, and the subclass implements the two setters. Static inflate and bind
 * methods target R.layout.activity_release_car_steps_4. The overloads that take no component
 * supply DataBindingUtil's default one and delegate to the deprecated overloads, which call into
 * ViewDataBinding.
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
import com.calrevo.app.activity.sellingcars.activity.ReleaseCarSteps4Activity;

public abstract class ActivityReleaseCarSteps4Binding extends ViewDataBinding {
  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editNewPrice;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editPrice;

  @NonNull
  public final TextView tvByjl;

  @NonNull
  public final TextView tvClzk;

  @NonNull
  public final TextView tvGhf;

  @NonNull
  public final TextView tvNszk;

  @NonNull
  public final TextView tvWgcs;

  @Bindable
  protected String mName;

  @Bindable
  protected ReleaseCarSteps4Activity mActivity;

  /**
   * Views arrive in parameter order, EditTexts first, and are stored unchanged; _localFieldCount
   * is passed on to the base class.
   */
  protected ActivityReleaseCarSteps4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editName, EditText editNewPrice, EditText editPhone, EditText editPrice,
      TextView tvByjl, TextView tvClzk, TextView tvGhf, TextView tvNszk, TextView tvWgcs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editName = editName;
    this.editNewPrice = editNewPrice;
    this.editPhone = editPhone;
    this.editPrice = editPrice;
    this.tvByjl = tvByjl;
    this.tvClzk = tvClzk;
    this.tvGhf = tvGhf;
    this.tvNszk = tvNszk;
    this.tvWgcs = tvWgcs;
  }

  /**
   * The subclass implements this setter and decides whether setting a value triggers a rebind.
   * getName and getActivity return whatever was last stored.
   */
  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setActivity(@Nullable ReleaseCarSteps4Activity Activity);

  @Nullable
  public ReleaseCarSteps4Activity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityReleaseCarSteps4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseCarSteps4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout id and returns its binding, typed as this class.
    return ViewDataBinding.<ActivityReleaseCarSteps4Binding>inflateInternal(inflater, R.layout.activity_release_car_steps_4, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReleaseCarSteps4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseCarSteps4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent view and no attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<ActivityReleaseCarSteps4Binding>inflateInternal(inflater, R.layout.activity_release_car_steps_4, null, false, component);
  }

  @NonNull
  public static ActivityReleaseCarSteps4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseCarSteps4Binding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view inflated from this layout and casts it to this type.
    return (ActivityReleaseCarSteps4Binding)bind(component, view, R.layout.activity_release_car_steps_4);
  }
}

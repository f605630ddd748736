/*
 * Gives typed access to the views and bound variables of the activity_privacy_policy layout.
 * Callers get an instance from an inflate overload, or attach one to an already inflated view with
 * bind. Both routes end in ViewDataBinding, which builds the concrete subclass for this layout id.
 * The two bindable fields hold a name string and the owning activity. They are written only
 * through the abstract setters, so the subclass can record dirty state and schedule a rebind.
 */
package com.calrevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevo.app.R;
import com.calrevo.app.activity.PrivacyPolicyActivity;

public abstract class ActivityPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @Bindable
  protected String mName;

  @Bindable
  protected PrivacyPolicyActivity mActivity;

  /**
   * The subclass locates llPrivacyPolicy and passes it in. The binding component, root and field
   * count go straight to ViewDataBinding.
   */
  protected ActivityPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPrivacyPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPrivacyPolicy = llPrivacyPolicy;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setActivity(@Nullable PrivacyPolicyActivity activity);

  @Nullable
  public PrivacyPolicyActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit binding component. The plain overloads pass
    // DataBindingUtil.getDefaultComponent() and delegate here.
    return ViewDataBinding.<ActivityPrivacyPolicyBinding>inflateInternal(inflater, R.layout.activity_privacy_policy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not added to any
    // container.
    return ViewDataBinding.<ActivityPrivacyPolicyBinding>inflateInternal(inflater, R.layout.activity_privacy_policy, null, false, component);
  }

  public static ActivityPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from activity_privacy_policy. The cast holds only when that
    // layout id maps to this binding type.
    return (ActivityPrivacyPolicyBinding)bind(component, view, R.layout.activity_privacy_policy);
  }
}

/*
 * Gives typed access to the views and the two bindable variables of the activity_binding_phone
 * layout. The inflate overloads build a new view tree from that layout and the bind overloads
 * attach to a tree that already exists. Each one ends in a ViewDataBinding helper given
 * R.layout.activity_binding_phone. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). View fields are set once in the constructor, while name
 * and activity are written through abstract setters whose behaviour lives in
 * ActivityBindingPhoneBindingImpl.
 */
package com.calrevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevo.app.R;
import com.calrevo.app.activity.BindingPhoneActivity;

public abstract class ActivityBindingPhoneBinding extends ViewDataBinding {
  /**
   * The view references are final and fixed at construction, so callers read them directly instead
   * of looking views up by id.
   */
  @NonNull
  public final EditText editInputPhone;

  @NonNull
  public final EditText editVerification;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final LinearLayout llInputPhone;

  @NonNull
  public final LinearLayout llInputVerification;

  @NonNull
  public final TextView rtvNext;

  @NonNull
  public final TextView tvVerification;

  @NonNull
  public final TextView tvVerificationTip;

  /**
   * These fields back the two bindable variables. The getters below return them as stored, and
   * only the subclass setters assign them.
   */
  @Bindable
  protected String mName;

  @Bindable
  protected BindingPhoneActivity mActivity;

  /**
   * The subclass pulls each view out of its bindings array and passes it here by position, so the
   * argument order must match this parameter list exactly.
   */
  protected ActivityBindingPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editInputPhone, EditText editVerification, ImageView imgEmpty,
      LinearLayout llInputPhone, LinearLayout llInputVerification, TextView rtvNext,
      TextView tvVerification, TextView tvVerificationTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editInputPhone = editInputPhone;
    this.editVerification = editVerification;
    this.imgEmpty = imgEmpty;
    this.llInputPhone = llInputPhone;
    this.llInputVerification = llInputVerification;
    this.rtvNext = rtvNext;
    this.tvVerification = tvVerification;
    this.tvVerificationTip = tvVerificationTip;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setActivity(@Nullable BindingPhoneActivity Activity);

  @Nullable
  public BindingPhoneActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path comes here or to the two-argument deprecated overload, so this layout id
    // is the only one the binding is built from.
    return ViewDataBinding.<ActivityBindingPhoneBinding>inflateInternal(inflater, R.layout.activity_binding_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree, so the caller must add
    // getRoot() to a parent or set it as content.
    return ViewDataBinding.<ActivityBindingPhoneBinding>inflateInternal(inflater, R.layout.activity_binding_phone, null, false, component);
  }

  public static ActivityBindingPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindingPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding returned for the view is cast to this type; the view must have been
    // inflated from activity_binding_phone.
    return (ActivityBindingPhoneBinding)bind(component, view, R.layout.activity_binding_phone);
  }
}

/*
 * Typed access to the views of the activity_edit_name layout and to its two bindable variables, an
 * EditNameActivity and a String name. The static inflate and bind factories either inflate that
 * layout or attach to a view tree that is already inflated. The concrete subclass fills the view
 * fields through the protected constructor and implements the setters, which decide how variable
 * changes reach the views.
 */
package com.calrevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybeto.app_base.view.radiu.RadiusEditText;
import com.calrevo.app.R;
import com.calrevo.app.activity.EditNameActivity;
import com.calrevo.app.view.ShadowContainer;

public abstract class ActivityEditNameBinding extends ViewDataBinding {
  @NonNull
  public final RadiusEditText retInputName;

  @NonNull
  public final ShadowContainer scSave;

  @NonNull
  public final TextView tvNameLength;

  @NonNull
  public final TextView tvSave;

  @Bindable
  protected EditNameActivity mActivity;

  @Bindable
  protected String mName;

  /**
   * Stores the four views found in the layout; they are final, so they stay fixed for the life of
   * the binding.
   */
  protected ActivityEditNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusEditText retInputName, ShadowContainer scSave, TextView tvNameLength, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retInputName = retInputName;
    this.scSave = scSave;
    this.tvNameLength = tvNameLength;
    this.tvSave = tvSave;
  }

  public abstract void setActivity(@Nullable EditNameActivity activity);

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @Nullable
  public EditNameActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_edit_name into root, attaching it only when
    // attachToRoot is true, and returns the binding for that layout.
    return ViewDataBinding.<ActivityEditNameBinding>inflateInternal(inflater, R.layout.activity_edit_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates a detached tree; the caller must add getRoot()
    // to a parent itself.
    return ViewDataBinding.<ActivityEditNameBinding>inflateInternal(inflater, R.layout.activity_edit_name, null, false, component);
  }

  public static ActivityEditNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of an activity_edit_name layout.
    return (ActivityEditNameBinding)bind(component, view, R.layout.activity_edit_name);
  }
}

/*
 * Typed access to the activity_emty_web layout, exposing one LinearLayout, llUserAgreement, with
 * no bindable variables. The static inflate and bind factories either inflate that layout or
 * attach to an existing view tree, and the subclass supplies the view through the protected
 * constructor.
 */
package com.calrevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevo.app.R;

public abstract class ActivityEmtyWebBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llUserAgreement;

  /**
   * Keeps the one view reference; it is final and set once.
   */
  protected ActivityEmtyWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llUserAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llUserAgreement = llUserAgreement;
  }

  @NonNull
  public static ActivityEmtyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmtyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmtyWebBinding>inflateInternal(inflater, R.layout.activity_emty_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmtyWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmtyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: with a null root the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityEmtyWebBinding>inflateInternal(inflater, R.layout.activity_emty_web, null, false, component);
  }

  public static ActivityEmtyWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmtyWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of an activity_emty_web layout.
    return (ActivityEmtyWebBinding)bind(component, view, R.layout.activity_emty_web);
  }
}

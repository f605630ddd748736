/*
 * Declares the typed views and two bindable variables, a MeFragment and a name string, for the
 * fragment_me layout, along with static factories that inflate that layout or bind an existing
 * root. Getters return the protected fields directly, while both setters are abstract, so storing
 * a value and any rebind it causes depend on the concrete binding. Each component-taking factory
 * is deprecated, and its shorter counterpart delegates to it with DataBindingUtil's default
 * component.
 */
package com.calrevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrevo.app.R;
import com.calrevo.app.activity.main.fragment.MeFragment;

public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMemberContent;

  @NonNull
  public final ImageView imgUserAvatar;

  @NonNull
  public final RecyclerView rvVehicleList;

  @NonNull
  public final TextView tvCollectionNumber;

  @NonNull
  public final TextView tvIntegralNumber;

  @NonNull
  public final TextView tvMemberCenter;

  @NonNull
  public final TextView tvUserName;

  /**
   * Read back by getFragment; this class never assigns it, so it stays null until a setFragment
   * implementation stores one.
   */
  @Bindable
  protected MeFragment mFragment;

  /**
   * Read back by getName under the same rule: only a setName implementation can fill it.
   */
  @Bindable
  protected String mName;

  /**
   * All seven views arrive already located and are kept as final references; _localFieldCount is
   * passed straight to the base class.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMemberContent, ImageView imgUserAvatar, RecyclerView rvVehicleList,
      TextView tvCollectionNumber, TextView tvIntegralNumber, TextView tvMemberCenter,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMemberContent = imgMemberContent;
    this.imgUserAvatar = imgUserAvatar;
    this.rvVehicleList = rvVehicleList;
    this.tvCollectionNumber = tvCollectionNumber;
    this.tvIntegralNumber = tvIntegralNumber;
    this.tvMemberCenter = tvMemberCenter;
    this.tvUserName = tvUserName;
  }

  public abstract void setFragment(@Nullable MeFragment fragment);

  @Nullable
  public MeFragment getFragment() {
    return mFragment;
  }

  /**
   * Declared abstract, so whether a new name is stored, notified or rebound depends on the
   * implementing binding.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, parent supplies only layout parameters and the inflated root
    // is not added to it.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root gets no layout parameters from a container and
    // stays detached.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  public static FragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_me layout for the lookup and the cast to succeed.
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}

/*
 * Gives typed access to the form of the fragment_sell_cars layout: four EditTexts and a TextView
 * for the seller's entries, four RadiusRelativeLayout frames each paired with an ImageView, and
 * the phone and valuation TextViews. It also holds a bindable String name and a SellCarsFragment.
 * The static inflate and bind overloads use the fragment_sell_cars layout id, and the ones without
 * a component pass DataBindingUtil's default component. The concrete subclass supplies the views
 * through the protected constructor and implements both setters.
 */
package com.calrevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybeto.app_base.view.radiu.RadiusRelativeLayout;
import com.calrevo.app.R;
import com.calrevo.app.activity.main.fragment.SellCarsFragment;

public abstract class FragmentSellCarsBinding extends ViewDataBinding {
  @NonNull
  public final EditText editMileage;

  @NonNull
  public final EditText editModels;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  /**
   * Declared as TextView rather than EditText, so code that reads or fills it must not cast it to
   * EditText.
   */
  @NonNull
  public final TextView editTime;

  /**
   * The four ImageView fields and the four RadiusRelativeLayout fields are separate views, one of
   * each per image section, and each has its own id in the layout.
   */
  @NonNull
  public final ImageView imgDashboard;

  @NonNull
  public final ImageView imgInterior;

  @NonNull
  public final ImageView imgPositive;

  @NonNull
  public final ImageView imgVehicleLicense;

  @NonNull
  public final RadiusRelativeLayout rrlDashboard;

  @NonNull
  public final RadiusRelativeLayout rrlInterior;

  @NonNull
  public final RadiusRelativeLayout rrlPositive;

  @NonNull
  public final RadiusRelativeLayout rrlVehicleLicense;

  /**
   * tvValuation is also given a click listener by the concrete subclass.
   */
  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvValuation;

  /**
   * Changed only through setName; a null value is accepted.
   */
  @Bindable
  protected String mName;

  @Bindable
  protected SellCarsFragment mFragment;

  /**
   * Parameters follow the field order of this class, not the order of views in the layout, so a
   * caller must match each argument to the field of the same name.
   */
  protected FragmentSellCarsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editMileage, EditText editModels, EditText editName, EditText editPhone,
      TextView editTime, ImageView imgDashboard, ImageView imgInterior, ImageView imgPositive,
      ImageView imgVehicleLicense, RadiusRelativeLayout rrlDashboard,
      RadiusRelativeLayout rrlInterior, RadiusRelativeLayout rrlPositive,
      RadiusRelativeLayout rrlVehicleLicense, TextView tvPhone, TextView tvValuation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editMileage = editMileage;
    this.editModels = editModels;
    this.editName = editName;
    this.editPhone = editPhone;
    this.editTime = editTime;
    this.imgDashboard = imgDashboard;
    this.imgInterior = imgInterior;
    this.imgPositive = imgPositive;
    this.imgVehicleLicense = imgVehicleLicense;
    this.rrlDashboard = rrlDashboard;
    this.rrlInterior = rrlInterior;
    this.rrlPositive = rrlPositive;
    this.rrlVehicleLicense = rrlVehicleLicense;
    this.tvPhone = tvPhone;
    this.tvValuation = tvValuation;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setFragment(@Nullable SellCarsFragment fragment);

  @Nullable
  public SellCarsFragment getFragment() {
    return mFragment;
  }

  /**
   * Adds the root to parent only when attachToParent is true; with a null parent the root gets no
   * container layout parameters.
   */
  @NonNull
  public static FragmentSellCarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSellCarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSellCarsBinding>inflateInternal(inflater, R.layout.fragment_sell_cars, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSellCarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSellCarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSellCarsBinding>inflateInternal(inflater, R.layout.fragment_sell_cars, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_sell_cars, because the layout id passed to the library
   * is fixed.
   */
  public static FragmentSellCarsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSellCarsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSellCarsBinding)bind(component, view, R.layout.fragment_sell_cars);
  }
}

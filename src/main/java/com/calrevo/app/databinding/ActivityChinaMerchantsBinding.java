/*
 * Gives typed access to eight views and the name and activity variables of the
 * activity_china_merchants layout. The inflate overloads create that layout and the bind overloads
 * attach to a tree already made from it. All of them reach a ViewDataBinding helper with
 * R.layout.activity_china_merchants. Overloads lacking a component supply
 * DataBindingUtil.getDefaultComponent(). The setters for name and activity are abstract, so
 * whether a change rebinds views depends on the concrete subclass.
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

import com.calrevo.app.R;
import com.calrevo.app.activity.ChinaMerchantsActivity;

public abstract class ActivityChinaMerchantsBinding extends ViewDataBinding {
  /**
   * The final view references are assigned once in the constructor, so callers can use them
   * without looking views up by id.
   */
  @NonNull
  public final EditText editIndustry;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editNote;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ImageView imgCustomer;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvNoteNumber;

  /**
   * These fields back the bindable variables. The getters return them unchanged, and only a
   * subclass setter assigns them.
   */
  @Bindable
  protected String mName;

  @Bindable
  protected ChinaMerchantsActivity mActivity;

  /**
   * A subclass supplies these views positionally, so the argument order must match this parameter
   * list or fields will hold the wrong views.
   */
  protected ActivityChinaMerchantsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editIndustry, EditText editName, EditText editNote,
      EditText editPhone, ImageView imgCustomer, ImageView imgPhoto, TextView tvCity,
      TextView tvNoteNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editIndustry = editIndustry;
    this.editName = editName;
    this.editNote = editNote;
    this.editPhone = editPhone;
    this.imgCustomer = imgCustomer;
    this.imgPhoto = imgPhoto;
    this.tvCity = tvCity;
    this.tvNoteNumber = tvNoteNumber;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setActivity(@Nullable ChinaMerchantsActivity Activity);

  @Nullable
  public ChinaMerchantsActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityChinaMerchantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChinaMerchantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the two-argument deprecated one are the only places that name the layout
    // for inflation.
    return ViewDataBinding.<ActivityChinaMerchantsBinding>inflateInternal(inflater, R.layout.activity_china_merchants, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChinaMerchantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChinaMerchantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached tree that the caller must attach or
    // set as content.
    return ViewDataBinding.<ActivityChinaMerchantsBinding>inflateInternal(inflater, R.layout.activity_china_merchants, null, false, component);
  }

  public static ActivityChinaMerchantsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChinaMerchantsBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding for the view is cast to this type, so the view must come from
    // activity_china_merchants.
    return (ActivityChinaMerchantsBinding)bind(component, view, R.layout.activity_china_merchants);
  }
}

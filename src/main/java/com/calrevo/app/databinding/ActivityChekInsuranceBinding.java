/*
 * Gives typed access to eight views and the name and activity variables of the
 * activity_chek_insurance layout. The inflate overloads create that layout and the bind overloads
 * attach to an existing tree. Each passes R.layout.activity_chek_insurance to a ViewDataBinding
 * helper, and the component defaults through DataBindingUtil.getDefaultComponent(). The variable
 * setters are abstract, so ActivityChekInsuranceBindingImpl decides whether a change triggers a
 * rebind.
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
import com.calrevo.app.activity.CheckInsuranceActivity;

public abstract class ActivityChekInsuranceBinding extends ViewDataBinding {
  /**
   * The final view references are filled once by the constructor, so callers use them directly
   * instead of finding views by id.
   */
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
  public final ImageView imgPic;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvNoteNumber;

  /**
   * These fields back the bindable variables. The getters return them unchanged, and only the
   * subclass setters assign them.
   */
  @Bindable
  protected String mName;

  @Bindable
  protected CheckInsuranceActivity mActivity;

  /**
   * The subclass passes views taken from its bindings array by position, so argument order must
   * match this list; imgPhoto and imgPic, for instance, come from different slots than their order
   * suggests.
   */
  protected ActivityChekInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editName, EditText editNote, EditText editPhone, ImageView imgCustomer,
      ImageView imgPhoto, ImageView imgPic, TextView tvCarModel, TextView tvNoteNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editName = editName;
    this.editNote = editNote;
    this.editPhone = editPhone;
    this.imgCustomer = imgCustomer;
    this.imgPhoto = imgPhoto;
    this.imgPic = imgPic;
    this.tvCarModel = tvCarModel;
    this.tvNoteNumber = tvNoteNumber;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setActivity(@Nullable CheckInsuranceActivity Activity);

  @Nullable
  public CheckInsuranceActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityChekInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChekInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The four-argument and two-argument deprecated overloads are the only places that name the
    // layout for inflation.
    return ViewDataBinding.<ActivityChekInsuranceBinding>inflateInternal(inflater, R.layout.activity_chek_insurance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChekInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChekInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree the caller must attach or set as
    // content.
    return ViewDataBinding.<ActivityChekInsuranceBinding>inflateInternal(inflater, R.layout.activity_chek_insurance, null, false, component);
  }

  public static ActivityChekInsuranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChekInsuranceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_chek_insurance for the cast to this type to hold.
    return (ActivityChekInsuranceBinding)bind(component, view, R.layout.activity_chek_insurance);
  }
}

/*
 * Declares the views and two bindable variables of the activity_reservation layout: one
 * RadiusEditText, twelve RadiusTextViews, four EditTexts and ten TextViews, plus a String name and
 * a ReservationActivity. A subclass implements setName and setActivity and hands the views to the
 * constructor, which only stores them. The static inflate and bind overloads obtain the binding
 * through ViewDataBinding with this layout id. The view fields are public and final, so callers
 * read the views directly once the binding exists.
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
import com.calrevo.app.activity.ReservationActivity;

public abstract class ActivityReservationBinding extends ViewDataBinding {
    @NonNull
    public final com.sybeto.app_base.view.radiu.RadiusEditText editInputNumber;
    @NonNull
    public final com.sybeto.app_base.view.radiu.RadiusTextView rtvTime1;
    @NonNull
    public final com.sybeto.app_base.view.radiu.RadiusTextView rtvTime10;
    @NonNull
    public final com.sybeto.app_base.view.radiu.RadiusTextView rtvTime11;
    @NonNull
    public final com.sybeto.app_base.view.radiu.RadiusTextView rtvTime12;
    @NonNull
    public final com.sybeto.app_base.view.radiu.RadiusTextView rtvTime2;
    @NonNull
    public final com.sybeto.app_base.view.radiu.RadiusTextView rtvTime3;
    @NonNull
    public final com.sybeto.app_base.view.radiu.RadiusTextView rtvTime4;
    @NonNull
    public final com.sybeto.app_base.view.radiu.RadiusTextView rtvTime5;
    @NonNull
    public final com.sybeto.app_base.view.radiu.RadiusTextView rtvTime6;
    @NonNull
    public final com.sybeto.app_base.view.radiu.RadiusTextView rtvTime7;
    @NonNull
    public final com.sybeto.app_base.view.radiu.RadiusTextView rtvTime8;
    @NonNull
    public final com.sybeto.app_base.view.radiu.RadiusTextView rtvTime9;
    @NonNull
    public final EditText tvCarModels;
    @NonNull
    public final TextView tvDay1;
    @NonNull
    public final TextView tvDay2;
    @NonNull
    public final TextView tvDay3;
    @NonNull
    public final TextView tvDay4;
    @NonNull
    public final TextView tvDay5;
    @NonNull
    public final TextView tvDay6;
    @NonNull
    public final TextView tvDay7;
    @NonNull
    public final EditText tvInputNote;
    @NonNull
    public final TextView tvLicensePlate;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvProject;
    @NonNull
    public final EditText tvReservationUser;
    @NonNull
    public final EditText tvReservationUserPhone;

    /**
     * Both variables are protected so the subclass setters can assign them, and both stay null
     * until set. getName and getActivity simply return them.
     */
    @Bindable
    protected String mName;
    @Bindable
    protected ReservationActivity mActivity;

    /**
     * The parameters are in sorted name order, not slot order, and the subclass must cast its
     * slots in exactly this order. Because rtvTime10 to rtvTime12 sort between rtvTime1 and
     * rtvTime2, ActivityReservationBindingImpl passes slot 16, then slots 25, 26 and 27, then slot
     * 17. Swapping two views of the same type here would put them in the wrong fields with no
     * error.
     */
    protected ActivityReservationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sybeto.app_base.view.radiu.RadiusEditText editInputNumber, com.sybeto.app_base.view.radiu.RadiusTextView rtvTime1
        , com.sybeto.app_base.view.radiu.RadiusTextView rtvTime10, com.sybeto.app_base.view.radiu.RadiusTextView rtvTime11
        , com.sybeto.app_base.view.radiu.RadiusTextView rtvTime12, com.sybeto.app_base.view.radiu.RadiusTextView rtvTime2
        , com.sybeto.app_base.view.radiu.RadiusTextView rtvTime3, com.sybeto.app_base.view.radiu.RadiusTextView rtvTime4
        , com.sybeto.app_base.view.radiu.RadiusTextView rtvTime5, com.sybeto.app_base.view.radiu.RadiusTextView rtvTime6
        , com.sybeto.app_base.view.radiu.RadiusTextView rtvTime7, com.sybeto.app_base.view.radiu.RadiusTextView rtvTime8
        , com.sybeto.app_base.view.radiu.RadiusTextView rtvTime9, EditText tvCarModels
        , TextView tvDay1, TextView tvDay2
        , TextView tvDay3, TextView tvDay4
        , TextView tvDay5, TextView tvDay6
        , TextView tvDay7, EditText tvInputNote
        , TextView tvLicensePlate, TextView tvNext
        , TextView tvProject, EditText tvReservationUser
        , EditText tvReservationUserPhone
    ) {
        // _localFieldCount is the number of observed fields; ActivityReservationBindingImpl passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.editInputNumber = editInputNumber;
        this.rtvTime1 = rtvTime1;
        this.rtvTime10 = rtvTime10;
        this.rtvTime11 = rtvTime11;
        this.rtvTime12 = rtvTime12;
        this.rtvTime2 = rtvTime2;
        this.rtvTime3 = rtvTime3;
        this.rtvTime4 = rtvTime4;
        this.rtvTime5 = rtvTime5;
        this.rtvTime6 = rtvTime6;
        this.rtvTime7 = rtvTime7;
        this.rtvTime8 = rtvTime8;
        this.rtvTime9 = rtvTime9;
        this.tvCarModels = tvCarModels;
        this.tvDay1 = tvDay1;
        this.tvDay2 = tvDay2;
        this.tvDay3 = tvDay3;
        this.tvDay4 = tvDay4;
        this.tvDay5 = tvDay5;
        this.tvDay6 = tvDay6;
        this.tvDay7 = tvDay7;
        this.tvInputNote = tvInputNote;
        this.tvLicensePlate = tvLicensePlate;
        this.tvNext = tvNext;
        this.tvProject = tvProject;
        this.tvReservationUser = tvReservationUser;
        this.tvReservationUserPhone = tvReservationUserPhone;
    }
    /**
     * Implemented by the subclass; getName returns whatever was last stored, or null.
     */
    public abstract void setName(@Nullable String Name);
    @Nullable
    public String getName() {
        return mName;
    }

    public abstract void setActivity(@Nullable ReservationActivity Activity);
    @Nullable
    public ReservationActivity getActivity() {
        return mActivity;
    }
    @NonNull
    public static ActivityReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and passes the parent and attach choice
        // through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityReservationBinding>inflateInternal(inflater, R.layout.activity_reservation, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityReservationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the returned root stays detached until it is
        // added to a view tree.
        return ViewDataBinding.<ActivityReservationBinding>inflateInternal(inflater, R.layout.activity_reservation, null, false, component);
    }
    public static ActivityReservationBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityReservationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityReservationBinding)bind(component, view, R.layout.activity_reservation);
    }
}

/*
 * Declares the typed view handles and the two bindable variables for the
 * activity_high_price_valuation layout, plus factory methods to inflate or attach it. The handles
 * cover text inputs, four image and RadiusRelativeLayout pairs, and two text views. Overloads
 * without a component fetch DataBindingUtil's default component and delegate to their
 * Object-taking twins. Those twins call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_high_price_valuation. The concrete subclass passes in the views and implements
 * setName and setActivity, and the getters return the fields those setters write.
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
import com.calrevo.app.activity.HighPriceValuationActivity;

/**
 * Abstract, so the subclass decides how views are looked up and how a change to a variable reaches
 * them.
 */
public abstract class ActivityHighPriceValuationBinding extends ViewDataBinding {
    @NonNull
    public final EditText editMileage;
    @NonNull
    public final EditText editModels;
    @NonNull
    public final EditText editName;
    @NonNull
    public final EditText editPhone;
    /**
     * Typed as TextView even though its name starts with edit; the implementation casts slot 17 to
     * TextView.
     */
    @NonNull
    public final TextView editTime;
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
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvValuation;
    /**
     * Written by setName and returned unchanged by getName; it is null until set.
     */
    @Bindable
    protected String mName;
    /**
     * Receiver of the click callbacks in the implementation; while it is null those clicks do
     * nothing.
     */
    @Bindable
    protected HighPriceValuationActivity mActivity;

    protected ActivityHighPriceValuationBinding(Object _bindingComponent, View _root
        , int _localFieldCount, EditText editMileage, EditText editModels, EditText editName
        , EditText editPhone, TextView editTime, ImageView imgDashboard, ImageView imgInterior
        , ImageView imgPositive, ImageView imgVehicleLicense, RadiusRelativeLayout rrlDashboard
        , RadiusRelativeLayout rrlInterior, RadiusRelativeLayout rrlPositive
        , RadiusRelativeLayout rrlVehicleLicense, TextView tvPhone, TextView tvValuation) {
        // _localFieldCount is the number of observable fields watched;
        // ActivityHighPriceValuationBindingImpl passes 0.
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

    public abstract void setActivity(@Nullable HighPriceValuationActivity activity);

    @Nullable
    public HighPriceValuationActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityHighPriceValuationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which is null unless one was
        // installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityHighPriceValuationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root; with false, root only lends layout
        // parameters.
        return ViewDataBinding.<ActivityHighPriceValuationBinding>inflateInternal(inflater, R.layout.activity_high_price_valuation, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHighPriceValuationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityHighPriceValuationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return a detached tree without parent layout parameters.
        return ViewDataBinding.<ActivityHighPriceValuationBinding>inflateInternal(inflater, R.layout.activity_high_price_valuation, null, false, component);
    }

    public static ActivityHighPriceValuationBinding bind(@NonNull View view) {
        // Supplies the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityHighPriceValuationBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class that wraps the view, so the view must come from
        // activity_high_price_valuation.
        return (ActivityHighPriceValuationBinding)bind(component, view, R.layout.activity_high_price_valuation);
    }
}

/*
 * Declares the binding for the vehicle details layout: three public views and a bindable
 * VehicleDetailsActivity, with setActivity left to a subclass. Each static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_vehicle_details.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.calrevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevo.app.R;
import com.calrevo.app.activity.vehicledetails.VehicleDetailsActivity;

public abstract class ActivityVehicleDetailsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llWeb;

    @NonNull
    public final RelativeLayout rlBar;

    @NonNull
    public final TextView tvTitle;

    /**
     * Null until setActivity runs. The subclass setter announces changes under property id 1.
     */
    @Bindable
    protected VehicleDetailsActivity mActivity;

    /**
     * The subclass passes its slot views here in field order. _localFieldCount is the number of
     * observable fields it tracks and goes straight to ViewDataBinding.
     */
    protected ActivityVehicleDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llWeb, RelativeLayout rlBar, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llWeb = llWeb;
        this.rlBar = rlBar;
        this.tvTitle = tvTitle;
    }

    public abstract void setActivity(@Nullable VehicleDetailsActivity activity);

    @Nullable
    public VehicleDetailsActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVehicleDetailsBinding>inflateInternal(inflater, R.layout.activity_vehicle_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null root and attachToRoot false, the inflated view is added to no parent, and
        // the caller places binding.getRoot() itself.
        return ViewDataBinding.<ActivityVehicleDetailsBinding>inflateInternal(inflater, R.layout.activity_vehicle_details, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout rather than inflating a new one.
     */
    public static ActivityVehicleDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVehicleDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast presumes the view came from activity_vehicle_details.
        return (ActivityVehicleDetailsBinding)bind(component, view, R.layout.activity_vehicle_details);
    }
}

/*
 * Declares the binding type for the reservation-details layout. It exposes public final references
 * to a rounded image, an option row, two rounded text buttons and text views for reservation,
 * store and time details. It also holds two bindable variables: a name string and the screen
 * object. The static inflate and bind methods build or attach a binding for the
 * activity_my_reservation_details resource and return it typed to this class. A subclass
 * implements the two setters; the getters return whatever those setters last stored, or null
 * before any call.
 */
package com.calrevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calrevo.app.R;

/**
 * Every view field is final and assigned once in the constructor, so it refers to the same view
 * for the whole life of the binding.
 */
public abstract class ActivityMyReservationDetailsBinding extends ViewDataBinding {
    // Field
    public final com.sybeto.app_base.view.radiu.RadiusImageView imgStoreCover;
    public final android.widget.RelativeLayout rlOption;
    public final com.sybeto.app_base.view.radiu.RadiusTextView rtvCloseService;
    public final com.sybeto.app_base.view.radiu.RadiusTextView rtvEditTime;
    public final android.widget.TextView tvProject;
    public final android.widget.TextView tvReservationCarModel;
    public final android.widget.TextView tvReservationCode;
    public final android.widget.TextView tvReservationLicensePlateNumber;
    public final android.widget.TextView tvReservationNote;
    public final android.widget.TextView tvReservationUser;
    public final android.widget.TextView tvReservationUserPhone;
    public final android.widget.TextView tvState;
    public final android.widget.TextView tvStoreAddress;
    public final android.widget.TextView tvStoreName;
    public final android.widget.TextView tvStoreNavigation;
    public final android.widget.TextView tvStorePhone;
    public final android.widget.TextView tvTime;
    // Variables
    @Bindable
    protected java.lang.String mName;
    /**
     * The screen object that the subclass's click handler calls finish() on; null until
     * setActivity runs.
     */
    @Bindable
    protected com.calrevo.app.activity.MyReservationDetailsActivity mActivity;
    
    // Binding Methods
    public static @NonNull com.calrevo.app.databinding.ActivityMyReservationDetailsBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final android.view.ViewGroup parent, final boolean attachToParent) {
        // Uses the default binding component. With attachToParent true the inflated root is added
        // to parent; with false, parent only supplies layout parameters.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @NonNull com.calrevo.app.databinding.ActivityMyReservationDetailsBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final android.view.ViewGroup parent, final boolean attachToParent, @Nullable final java.lang.Object component) {
        // Passes the component through unchanged, together with this layout's resource id, so the
        // matching concrete binding class is built.
        return androidx.databinding.ViewDataBinding.<com.calrevo.app.databinding.ActivityMyReservationDetailsBinding>inflateInternal(inflater, R.layout.activity_my_reservation_details, parent, attachToParent, component);
    }
    public static @NonNull com.calrevo.app.databinding.ActivityMyReservationDetailsBinding inflate(@NonNull final android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @NonNull com.calrevo.app.databinding.ActivityMyReservationDetailsBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final java.lang.Object component) {
        // Same as the four-argument form with a null parent and attachToParent false.
        return androidx.databinding.ViewDataBinding.<com.calrevo.app.databinding.ActivityMyReservationDetailsBinding>inflateInternal(inflater, R.layout.activity_my_reservation_details, null, false, component);
    }
    public static @NonNull com.calrevo.app.databinding.ActivityMyReservationDetailsBinding bind(@NonNull final android.view.View view) {
        // Wraps a view that was already inflated from this layout instead of inflating a new one,
        // again with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @NonNull com.calrevo.app.databinding.ActivityMyReservationDetailsBinding bind(@NonNull final android.view.View view, @Nullable final java.lang.Object component) {
        // The resource id tells bind which binding class to build. The cast succeeds only when the
        // view came from activity_my_reservation_details.
        return (com.calrevo.app.databinding.ActivityMyReservationDetailsBinding)bind(component, view, R.layout.activity_my_reservation_details);
    }
    
    // Getters and Setters
    public abstract void setName(@Nullable java.lang.String Name);
    public java.lang.String getName() {
         return mName;
    }
    public abstract void setActivity(@Nullable com.calrevo.app.activity.MyReservationDetailsActivity Activity);
    public com.calrevo.app.activity.MyReservationDetailsActivity getActivity() {
         return mActivity;
    }
    
    // Base Constructor
    protected ActivityMyReservationDetailsBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount
        , com.sybeto.app_base.view.radiu.RadiusImageView imgStoreCover     
        , android.widget.RelativeLayout rlOption     
        , com.sybeto.app_base.view.radiu.RadiusTextView rtvCloseService     
        , com.sybeto.app_base.view.radiu.RadiusTextView rtvEditTime     
        , android.widget.TextView tvProject     
        , android.widget.TextView tvReservationCarModel     
        , android.widget.TextView tvReservationCode     
        , android.widget.TextView tvReservationLicensePlateNumber     
        , android.widget.TextView tvReservationNote     
        , android.widget.TextView tvReservationUser     
        , android.widget.TextView tvReservationUserPhone     
        , android.widget.TextView tvState     
        , android.widget.TextView tvStoreAddress     
        , android.widget.TextView tvStoreName     
        , android.widget.TextView tvStoreNavigation     
        , android.widget.TextView tvStorePhone     
        , android.widget.TextView tvTime     
        ) {
        // localFieldCount sizes the base class's tracking of observable fields; the concrete
        // subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        // Each view is stored as passed in. The parameter order must match the order in which the
        // subclass casts its bindings array slots, or fields would hold the wrong views.
        this.imgStoreCover = imgStoreCover;
        this.rlOption = rlOption;
        this.rtvCloseService = rtvCloseService;
        this.rtvEditTime = rtvEditTime;
        this.tvProject = tvProject;
        this.tvReservationCarModel = tvReservationCarModel;
        this.tvReservationCode = tvReservationCode;
        this.tvReservationLicensePlateNumber = tvReservationLicensePlateNumber;
        this.tvReservationNote = tvReservationNote;
        this.tvReservationUser = tvReservationUser;
        this.tvReservationUserPhone = tvReservationUserPhone;
        this.tvState = tvState;
        this.tvStoreAddress = tvStoreAddress;
        this.tvStoreName = tvStoreName;
        this.tvStoreNavigation = tvStoreNavigation;
        this.tvStorePhone = tvStorePhone;
        this.tvTime = tvTime;
    }
}

/*
 * Declares the binding type for the new-car list layout. It exposes public final references to a
 * screening container, a rounded search box, the car list, a refresh layout with its header, an
 * image view, and text views for title, brand, models, price, screening and sort. It also holds
 * bindable title and activity variables. The static inflate and bind methods build or attach a
 * binding for the activity_new_car resource and return it typed to this class. A subclass
 * implements the setters; the getters return the last stored values, or null before any call.
 */
package com.calrevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calrevo.app.R;
import com.calrevo.app.activity.NewCarActivity;

public abstract class ActivityNewCarBinding extends ViewDataBinding {
    // Field
    public final android.widget.FrameLayout flScreening;
    /**
     * The concrete subclass attaches a listener to this view that calls search() on the activity.
     */
    public final com.sybeto.app_base.view.radiu.RadiusRelativeLayout rrlSearch;
    public final androidx.recyclerview.widget.RecyclerView rvCarList;
    public final com.scwang.smart.refresh.header.ClassicsHeader shHeader;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout;
    public final android.widget.TextView tvBrand;
    /**
     * Holds an ImageView. The concrete subclass attaches a listener to it that calls finish() on
     * the activity.
     */
    public final android.widget.ImageView tvCity;
    public final android.widget.TextView tvModels;
    public final android.widget.TextView tvPrice;
    public final android.widget.TextView tvScreening;
    public final android.widget.TextView tvSort;
    public final android.widget.TextView tvTitle;
    // Variables
    @Bindable
    protected java.lang.String mTitle;
    /**
     * The screen whose finish() and search() the subclass's click handlers call; null until
     * setActivity runs.
     */
    @Bindable
    protected NewCarActivity mActivity;
    
    // Binding Methods
    public static @NonNull ActivityNewCarBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final android.view.ViewGroup parent, final boolean attachToParent) {
        // Uses the default binding component. With attachToParent false, parent only supplies
        // layout parameters and the root is not added to it.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @NonNull ActivityNewCarBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final android.view.ViewGroup parent, final boolean attachToParent, @Nullable final java.lang.Object component) {
        // Hands the component, unchanged, to inflateInternal along with the activity_new_car
        // resource id.
        return androidx.databinding.ViewDataBinding.<ActivityNewCarBinding>inflateInternal(inflater, R.layout.activity_new_car, parent, attachToParent, component);
    }
    public static @NonNull ActivityNewCarBinding inflate(@NonNull final android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout parameters.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @NonNull ActivityNewCarBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityNewCarBinding>inflateInternal(inflater, R.layout.activity_new_car, null, false, component);
    }
    public static @NonNull ActivityNewCarBinding bind(@NonNull final android.view.View view) {
        // Binds a view that was already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @NonNull ActivityNewCarBinding bind(@NonNull final android.view.View view, @Nullable final java.lang.Object component) {
        // The cast succeeds only when the view was inflated from activity_new_car.
        return (ActivityNewCarBinding)bind(component, view, R.layout.activity_new_car);
    }
    
    // Getters and Setters
    public abstract void setTitle(@Nullable java.lang.String Title);
    public java.lang.String getTitle() {
         return mTitle;
    }
    public abstract void setActivity(@Nullable com.calrevo.app.activity.NewCarActivity Activity);
    public com.calrevo.app.activity.NewCarActivity getActivity() {
         return mActivity;
    }
    
    // Base Constructor
    protected ActivityNewCarBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount
        , android.widget.FrameLayout flScreening     
        , com.sybeto.app_base.view.radiu.RadiusRelativeLayout rrlSearch     
        , androidx.recyclerview.widget.RecyclerView rvCarList     
        , com.scwang.smart.refresh.header.ClassicsHeader shHeader     
        , com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout     
        , android.widget.TextView tvBrand     
        , android.widget.ImageView tvCity     
        , android.widget.TextView tvModels     
        , android.widget.TextView tvPrice     
        , android.widget.TextView tvScreening     
        , android.widget.TextView tvSort     
        , android.widget.TextView tvTitle     
        ) {
        // localFieldCount goes to the base class; the concrete subclass passes 0 because it
        // observes no fields.
        super(bindingComponent, root, localFieldCount);
        // Views are stored in parameter order, which must line up with the slot casts in the
        // subclass constructor.
        this.flScreening = flScreening;
        this.rrlSearch = rrlSearch;
        this.rvCarList = rvCarList;
        this.shHeader = shHeader;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvBrand = tvBrand;
        this.tvCity = tvCity;
        this.tvModels = tvModels;
        this.tvPrice = tvPrice;
        this.tvScreening = tvScreening;
        this.tvSort = tvSort;
        this.tvTitle = tvTitle;
    }
}

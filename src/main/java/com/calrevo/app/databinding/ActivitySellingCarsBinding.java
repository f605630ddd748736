/*
 * Defines the binding type for the selling-cars layout. It exposes the tab layout and view pager
 * found in that layout, plus two bindable variables, name and activity, whose setters a subclass
 * supplies. The static inflate and bind methods are the entry points. The shorter overloads fill
 * in the default component and delegate to the longer ones, which go through ViewDataBinding with
 * R.layout.activity_selling_cars.
 */
package com.calrevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevo.app.R;
import com.calrevo.app.activity.sellingcars.activity.SellingCarsActivity;
import com.calrevo.app.view.SwitchViewPager;
import com.calrevo.app.view.tab.HomeTabLayout;

public abstract class ActivitySellingCarsBinding extends ViewDataBinding {

    @NonNull
    public final HomeTabLayout htlLayout;
    @NonNull
    public final SwitchViewPager vpModule;
    @Bindable
    protected String mName;
    @Bindable
    protected SellingCarsActivity mActivity;

    protected ActivitySellingCarsBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            HomeTabLayout htlLayout,
            SwitchViewPager vpModule
    ) {
        // The local field count tells the base class how many observable fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.htlLayout = htlLayout;
        this.vpModule = vpModule;
    }

    public abstract void setName(@Nullable String Name);

    /**
     * Returns whatever the last setName stored, or null before any call.
     */
    @Nullable
    public String getName() {
        return mName;
    }

    public abstract void setActivity(@Nullable SellingCarsActivity Activity);

    @Nullable
    public SellingCarsActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivitySellingCarsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        // The default component is looked up on every call, so one installed through
        // DataBindingUtil later is still picked up.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySellingCarsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        return ViewDataBinding.inflateInternal(
                inflater,
                R.layout.activity_selling_cars,
                root,
                attachToRoot,
                component
        );
    }

    @NonNull
    public static ActivitySellingCarsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySellingCarsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object component
    ) {
        return ViewDataBinding.inflateInternal(
                inflater,
                R.layout.activity_selling_cars,
                null,
                false,
                component
        );
    }

    public static ActivitySellingCarsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySellingCarsBinding bind(
            @NonNull View view,
            @Nullable Object component
    ) {
        // The layout id tells the library which binding to build for the view. The cast assumes
        // the view was inflated from activity_selling_cars.
        return (ActivitySellingCarsBinding) bind(
                component,
                view,
                R.layout.activity_selling_cars
        );
    }
}

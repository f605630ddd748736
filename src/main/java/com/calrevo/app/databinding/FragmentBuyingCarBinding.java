/*
 * Declares the binding for the buying-car fragment layout: fifteen public view fields and two
 * bindable variables, a name string and a BuyingCarFragment, whose setters a subclass supplies.
 * The protected constructor takes the views in field order. Each static inflate and bind overload
 * resolves to R.layout.fragment_buying_car, with DataBindingUtil.getDefaultComponent() used where
 * no component is passed.
 */
package com.calrevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sybeto.app_base.view.radiu.RadiusRelativeLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calrevo.app.R;
import com.calrevo.app.activity.main.fragment.buyingcar.BuyingCarFragment;

public abstract class FragmentBuyingCarBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flScreening;

    @NonNull
    public final LinearLayout llLabel;

    @NonNull
    public final LinearLayout llScreenLabel;

    @NonNull
    public final RelativeLayout rlScreenLabel;

    /**
     * One of the two views the subclass gives a click listener. A tap calls the fragment's
     * search().
     */
    @NonNull
    public final RadiusRelativeLayout rrlSearch;

    @NonNull
    public final RecyclerView rvCarList;

    @NonNull
    public final ClassicsHeader shHeader;

    /**
     * The refresh layout and its header are held as separate fields, filled from slots 12 and 13
     * in the subclass.
     */
    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView tvBrand;

    @NonNull
    public final TextView tvCancelScreenLabel;

    /**
     * The other clickable view. A tap calls the fragment's setCity().
     */
    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvModels;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvScreening;

    @NonNull
    public final TextView tvSort;

    /**
     * Set through setName. The subclass only stores it and binds no view to it.
     */
    @Bindable
    protected String mName;
    /**
     * Set through setFragment. The subclass notifies property id 2 on change, and taps do nothing
     * while it is null.
     */
    @Bindable
    protected BuyingCarFragment mFragment;

    /**
     * Parameters run in field order, and the subclass must cast its bindings slots in this same
     * order. _localFieldCount goes straight to ViewDataBinding.
     */
    protected FragmentBuyingCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flScreening, LinearLayout llLabel, LinearLayout llScreenLabel,
        RelativeLayout rlScreenLabel, RadiusRelativeLayout rrlSearch, RecyclerView rvCarList,
        ClassicsHeader shHeader, SmartRefreshLayout swipeRefreshLayout, TextView tvBrand,
        TextView tvCancelScreenLabel, TextView tvCity, TextView tvModels, TextView tvPrice,
        TextView tvScreening, TextView tvSort) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flScreening = flScreening;
        this.llLabel = llLabel;
        this.llScreenLabel = llScreenLabel;
        this.rlScreenLabel = rlScreenLabel;
        this.rrlSearch = rrlSearch;
        this.rvCarList = rvCarList;
        this.shHeader = shHeader;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvBrand = tvBrand;
        this.tvCancelScreenLabel = tvCancelScreenLabel;
        this.tvCity = tvCity;
        this.tvModels = tvModels;
        this.tvPrice = tvPrice;
        this.tvScreening = tvScreening;
        this.tvSort = tvSort;
    }

    public abstract void setName(@Nullable String name);

    @Nullable
    public String getName() {
        return mName;
    }

    public abstract void setFragment(@Nullable BuyingCarFragment fragment);

    @Nullable
    public BuyingCarFragment getFragment() {
        return mFragment;
    }

    /**
     * Overloads without a component pass the default one, and the deprecated ones accept it
     * directly.
     */
    @NonNull
    public static FragmentBuyingCarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBuyingCarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBuyingCarBinding>inflateInternal(inflater, R.layout.fragment_buying_car, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBuyingCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBuyingCarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root and attachToRoot false leave the inflated view without a parent, so the
        // caller must attach it.
        return ViewDataBinding.<FragmentBuyingCarBinding>inflateInternal(inflater, R.layout.fragment_buying_car, null, false, component);
    }

    /**
     * Binds a view already inflated from fragment_buying_car. The cast in the overload below
     * assumes that layout.
     */
    public static FragmentBuyingCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBuyingCarBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentBuyingCarBinding)bind(component, view, R.layout.fragment_buying_car);
    }
}

/*
 * Declares the binding for the card fragment layout: a list, a refresh header, its refresh layout
 * and a bindable CardFragment whose setter a subclass supplies. The static inflate and bind
 * overloads all resolve to R.layout.fragment_card, using DataBindingUtil.getDefaultComponent()
 * when no component is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calrevo.app.R;
import com.calrevo.app.activity.mycard.fragment.CardFragment;

public abstract class FragmentCardBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvCarList;

    @NonNull
    public final ClassicsHeader shHeader;

    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;

    /**
     * Null until setFragment runs, and read back through getFragment.
     */
    @Bindable
    protected CardFragment mFragment;

    /**
     * A subclass passes the three views in this order, along with the number of observable fields
     * it tracks.
     */
    protected FragmentCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvCarList, ClassicsHeader shHeader, SmartRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCarList = rvCarList;
        this.shHeader = shHeader;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Each subclass decides whether setting the fragment marks dirty bits and requests a rebind.
     */
    public abstract void setFragment(@Nullable CardFragment fragment);

    @Nullable
    public CardFragment getFragment() {
        return mFragment;
    }

    /**
     * Passes the default component, so callers need not supply one.
     */
    @NonNull
    public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCardBinding>inflateInternal(inflater, R.layout.fragment_card, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null root and attachToRoot false, the caller must attach binding.getRoot()
        // itself.
        return ViewDataBinding.<FragmentCardBinding>inflateInternal(inflater, R.layout.fragment_card, null, false, component);
    }

    /**
     * Binds an existing view, which must have been inflated from fragment_card or the cast below
     * fails.
     */
    public static FragmentCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCardBinding)bind(component, view, R.layout.fragment_card);
    }
}

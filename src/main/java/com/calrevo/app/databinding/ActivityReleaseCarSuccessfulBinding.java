/*
 * Declares the tvVName view field, a bindable ReleaseCarSuccessfulActivity variable and factory
 * methods for the activity_release_car_successful layout, and leaves setActivity to a subclass.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that one
 * layout id, and the result is cast to this type.
 */
package com.calrevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevo.app.R;
import com.calrevo.app.activity.sellingcars.activity.ReleaseCarSuccessfulActivity;

public abstract class ActivityReleaseCarSuccessfulBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvVName;

    /**
     * Protected so that the subclass setter can assign it. getActivity returns null until
     * setActivity has run.
     */
    @Bindable
    protected ReleaseCarSuccessfulActivity mActivity;

    protected ActivityReleaseCarSuccessfulBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvVName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvVName = tvVName;
    }
    public abstract void setActivity(@Nullable ReleaseCarSuccessfulActivity Activity);
    @Nullable
    public ReleaseCarSuccessfulActivity getActivity() {
        return mActivity;
    }
    @NonNull
    public static ActivityReleaseCarSuccessfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, so callers don't pass one themselves.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityReleaseCarSuccessfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityReleaseCarSuccessfulBinding>inflateInternal(inflater, R.layout.activity_release_car_successful, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityReleaseCarSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityReleaseCarSuccessfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the returned root is not attached to any
        // view tree.
        return ViewDataBinding.<ActivityReleaseCarSuccessfulBinding>inflateInternal(inflater, R.layout.activity_release_car_successful, null, false, component);
    }
    public static ActivityReleaseCarSuccessfulBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityReleaseCarSuccessfulBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityReleaseCarSuccessfulBinding)bind(component, view, R.layout.activity_release_car_successful);
    }
}

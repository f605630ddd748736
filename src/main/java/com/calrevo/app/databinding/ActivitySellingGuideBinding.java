/*
 * Defines the binding type for the selling-guide layout. It exposes one text view, tvContent, and
 * two bindable variables, name and activity, whose setters a subclass supplies. Callers get an
 * instance from inflate, with or without a parent, or from bind on an existing view. Every path
 * ends in a ViewDataBinding call keyed by R.layout.activity_selling_guide.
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
import com.calrevo.app.activity.sellingcars.activity.SellingGuideActivity;

public abstract class ActivitySellingGuideBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvContent;
    @Bindable
    protected String mName;
    @Bindable
    protected SellingGuideActivity mActivity;

    protected ActivitySellingGuideBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView tvContent
    ) {
        // Passes the observable-field count up before storing the view, as the superclass
        // constructor must run first.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
    }

    public abstract void setName(@Nullable String Name);

    @Nullable
    public String getName() {
        // Null until setName stores a value.
        return mName;
    }

    public abstract void setActivity(@Nullable SellingGuideActivity Activity);

    @Nullable
    public SellingGuideActivity getActivity() {
        // Returns the activity last set, or null before any call.
        return mActivity;
    }

    @NonNull
    public static ActivitySellingGuideBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        // Fills in the default component, then delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySellingGuideBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        return ViewDataBinding.inflateInternal(
                inflater,
                R.layout.activity_selling_guide,
                root,
                attachToRoot,
                component
        );
    }

    @NonNull
    public static ActivitySellingGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes the no-parent path, so the returned root is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySellingGuideBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object component
    ) {
        return ViewDataBinding.inflateInternal(
                inflater,
                R.layout.activity_selling_guide,
                null,
                false,
                component
        );
    }

    public static ActivitySellingGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySellingGuideBinding bind(
            @NonNull View view,
            @Nullable Object component
    ) {
        // The layout id selects which binding the library builds. The cast assumes the view came
        // from activity_selling_guide.
        return (ActivitySellingGuideBinding) bind(
                component,
                view,
                R.layout.activity_selling_guide
        );
    }
}

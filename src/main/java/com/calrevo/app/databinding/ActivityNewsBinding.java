/*
 * Declares the binding type for the news layout. It exposes a public final container view and a
 * title text view, and holds one bindable variable, the screen object. The static inflate and bind
 * methods build or attach a binding for the activity_news resource and return it typed to this
 * class. A subclass implements setActivity, and getActivity returns the last value it stored, or
 * null before any call.
 */
package com.calrevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calrevo.app.R;

public abstract class ActivityNewsBinding extends ViewDataBinding {
    // Field
    public final android.widget.LinearLayout llWeb;
    public final android.widget.TextView tvTitle;
    // Variables
    @Bindable
    protected com.calrevo.app.activity.NewsActivity mActivity;
    
    // Binding Methods
    public static @NonNull com.calrevo.app.databinding.ActivityNewsBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final android.view.ViewGroup parent, final boolean attachToParent) {
        // Uses the default binding component. With attachToParent true the root is added to
        // parent; with false, parent only supplies layout parameters.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @NonNull com.calrevo.app.databinding.ActivityNewsBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final android.view.ViewGroup parent, final boolean attachToParent, @Nullable final java.lang.Object component) {
        // Passes the component through unchanged with the activity_news resource id, so the
        // matching concrete binding is built.
        return androidx.databinding.ViewDataBinding.<com.calrevo.app.databinding.ActivityNewsBinding>inflateInternal(inflater, R.layout.activity_news, parent, attachToParent, component);
    }
    public static @NonNull com.calrevo.app.databinding.ActivityNewsBinding inflate(@NonNull final android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @NonNull com.calrevo.app.databinding.ActivityNewsBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<com.calrevo.app.databinding.ActivityNewsBinding>inflateInternal(inflater, R.layout.activity_news, null, false, component);
    }
    public static @NonNull com.calrevo.app.databinding.ActivityNewsBinding bind(@NonNull final android.view.View view) {
        // Binds a view that was already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @NonNull com.calrevo.app.databinding.ActivityNewsBinding bind(@NonNull final android.view.View view, @Nullable final java.lang.Object component) {
        // The cast succeeds only when the view was inflated from activity_news.
        return (com.calrevo.app.databinding.ActivityNewsBinding)bind(component, view, R.layout.activity_news);
    }
    
    // Getters and Setters
    public abstract void setActivity(@Nullable com.calrevo.app.activity.NewsActivity Activity);
    public com.calrevo.app.activity.NewsActivity getActivity() {
         return mActivity;
    }
    
    // Base Constructor
    protected ActivityNewsBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount
        , android.widget.LinearLayout llWeb     
        , android.widget.TextView tvTitle     
        ) {
        // The base constructor runs first with localFieldCount; the two view fields are then
        // stored and never reassigned.
        super(bindingComponent, root, localFieldCount);
        this.llWeb = llWeb;
        this.tvTitle = tvTitle;
    }
}

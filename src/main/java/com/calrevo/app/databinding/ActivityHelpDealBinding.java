/*
 * Declares the typed view handles and the two bindable variables for the activity_help_deal
 * layout, plus the factory methods that inflate or attach it. Each inflate overload without a
 * component argument passes DataBindingUtil's default component to its Object-taking twin. That
 * twin calls ViewDataBinding.inflateInternal with R.layout.activity_help_deal, and bind does the
 * same for a view that is already inflated. The concrete subclass supplies the views through the
 * constructor and implements setName and setActivity. The getters here read the protected fields
 * those setters write.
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

import com.calrevo.app.R;
import com.calrevo.app.activity.HelpDealActivity;

/**
 * Abstract, so the subclass decides how views are looked up and how a change to a variable reaches
 * them.
 */
public abstract class ActivityHelpDealBinding extends ViewDataBinding {
    @NonNull
    public final EditText editName;
    @NonNull
    public final EditText editNote;
    @NonNull
    public final EditText editPhone;
    @NonNull
    public final ImageView imgCustomer;
    @NonNull
    public final ImageView imgPhoto;
    @NonNull
    public final ImageView imgPic1;
    @NonNull
    public final ImageView imgPic2;
    @NonNull
    public final ImageView imgPic3;
    @NonNull
    public final ImageView imgPic4;
    @NonNull
    public final ImageView imgPic5;
    @NonNull
    public final ImageView imgPic6;
    @NonNull
    public final TextView tvCarModel;
    @NonNull
    public final TextView tvNoteNumber;
    /**
     * Written by setName and returned unchanged by getName, so it stays null until a caller sets
     * it.
     */
    @Bindable
    protected String mName;
    /**
     * Target of the click callbacks in the implementation; while it is null those clicks do
     * nothing.
     */
    @Bindable
    protected HelpDealActivity mActivity;

    protected ActivityHelpDealBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editName, EditText editNote, EditText editPhone, ImageView imgCustomer
        , ImageView imgPhoto, ImageView imgPic1, ImageView imgPic2, ImageView imgPic3
        , ImageView imgPic4, ImageView imgPic5, ImageView imgPic6, TextView tvCarModel
        , TextView tvNoteNumber) {
        // _localFieldCount is the number of observable fields the subclass watches;
        // ActivityHelpDealBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.editName = editName;
        this.editNote = editNote;
        this.editPhone = editPhone;
        this.imgCustomer = imgCustomer;
        this.imgPhoto = imgPhoto;
        this.imgPic1 = imgPic1;
        this.imgPic2 = imgPic2;
        this.imgPic3 = imgPic3;
        this.imgPic4 = imgPic4;
        this.imgPic5 = imgPic5;
        this.imgPic6 = imgPic6;
        this.tvCarModel = tvCarModel;
        this.tvNoteNumber = tvNoteNumber;
    }

    public abstract void setName(@Nullable String name);

    @Nullable
    public String getName() {
        return mName;
    }

    public abstract void setActivity(@Nullable HelpDealActivity activity);

    @Nullable
    public HelpDealActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityHelpDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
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
    public static ActivityHelpDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityHelpDealBinding>inflateInternal(inflater, R.layout.activity_help_deal, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHelpDealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityHelpDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the returned tree is not attached anywhere and gets no
        // parent layout parameters.
        return ViewDataBinding.<ActivityHelpDealBinding>inflateInternal(inflater, R.layout.activity_help_deal, null, false, component);
    }

    public static ActivityHelpDealBinding bind(@NonNull View view) {
        // Supplies the default component, the same way the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityHelpDealBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the framework which binding class should wrap the given view, so the
        // view must come from activity_help_deal.
        return (ActivityHelpDealBinding)bind(component, view, R.layout.activity_help_deal);
    }
}

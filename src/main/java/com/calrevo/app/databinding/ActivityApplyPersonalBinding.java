/*
 * Holds typed references to the views of the activity_apply_personal layout, plus two bindable
 * values: a name string and the ApplyPersonalActivity that receives clicks. Callers get an
 * instance from one of the static inflate methods, which build a new view tree from the layout, or
 * from bind, which wraps a tree already inflated from it. Because this class is abstract, whatever
 * those calls return is a concrete subclass, and that subclass fills every view field once in its
 * constructor. Callers then set the activity so that clicks on the bound views can reach it.
 */
package com.calrevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybeto.app_base.view.radiu.RadiusLinearLayout;
import com.sybeto.app_base.view.radiu.RadiusRelativeLayout;
import com.calrevo.app.R;
import com.calrevo.app.activity.sellingcars.activity.ApplyPersonalActivity;

/**
 * Declares the view fields and the bindable state; the subclass decides how setName and
 * setActivity record a change and when click listeners are attached.
 */
public abstract class ActivityApplyPersonalBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned exactly once in the constructor, so a reference read
     * from this binding stays the same for its whole life.
     */
    @NonNull
    public final TextView cbAgreement;
    @NonNull
    public final EditText editEmail;
    @NonNull
    public final EditText editId;
    @NonNull
    public final EditText editName;
    @NonNull
    public final EditText editPhone;
    @NonNull
    public final EditText editWchatNumber;
    @NonNull
    public final ImageView imgAgreementState;
    @NonNull
    public final ImageView imgIdcard1;
    @NonNull
    public final ImageView imgIdcard2;
    @NonNull
    public final LinearLayout llCommitApply;
    @NonNull
    public final LinearLayout llError;
    @NonNull
    public final NestedScrollView nsvContent;
    @NonNull
    public final RelativeLayout rlBar;
    @NonNull
    public final RadiusRelativeLayout rllIdcard;
    @NonNull
    public final RadiusLinearLayout rllUserinfo;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvErrorTip;
    @NonNull
    public final TextView tvInfo2;
    @NonNull
    public final TextView tvInfo2Tip;
    @NonNull
    public final TextView tvInfo2Title;
    @NonNull
    public final TextView tvReset;
    @NonNull
    public final TextView tvShxx;
    /**
     * Backing field for getName; only the subclass setter writes it.
     */
    @Bindable
    protected String mName;
    /**
     * The activity that click handling calls into; while it is null, clicks on the bound views do
     * nothing in the subclass.
     */
    @Bindable
    protected ApplyPersonalActivity mActivity;

    /**
     * _localFieldCount tells the base class how many observable fields to track, and the subclass
     * passes 0; the view arguments arrive in the same order as the fields and are stored without
     * checks.
     */
    protected ActivityApplyPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cbAgreement, EditText editEmail, EditText editId, EditText editName,
        EditText editPhone, EditText editWchatNumber, ImageView imgAgreementState,
        ImageView imgIdcard1, ImageView imgIdcard2, LinearLayout llCommitApply, LinearLayout llError,
        NestedScrollView nsvContent, RelativeLayout rlBar, RadiusRelativeLayout rllIdcard,
        RadiusLinearLayout rllUserinfo, TextView tvBack, TextView tvErrorTip, TextView tvInfo2,
        TextView tvInfo2Tip, TextView tvInfo2Title, TextView tvReset, TextView tvShxx) {
        // The base constructor runs first, as Java requires, recording the component and root
        // before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAgreement = cbAgreement;
        this.editEmail = editEmail;
        this.editId = editId;
        this.editName = editName;
        this.editPhone = editPhone;
        this.editWchatNumber = editWchatNumber;
        this.imgAgreementState = imgAgreementState;
        this.imgIdcard1 = imgIdcard1;
        this.imgIdcard2 = imgIdcard2;
        this.llCommitApply = llCommitApply;
        this.llError = llError;
        this.nsvContent = nsvContent;
        this.rlBar = rlBar;
        this.rllIdcard = rllIdcard;
        this.rllUserinfo = rllUserinfo;
        this.tvBack = tvBack;
        this.tvErrorTip = tvErrorTip;
        this.tvInfo2 = tvInfo2;
        this.tvInfo2Tip = tvInfo2Tip;
        this.tvInfo2Title = tvInfo2Title;
        this.tvReset = tvReset;
        this.tvShxx = tvShxx;
    }

    /**
     * Implemented by the subclass, which only stores the value.
     */
    public abstract void setName(@Nullable String Name);

    @Nullable
    public String getName() {
        return mName;
    }

    /**
     * Implemented by the subclass, which also sets a dirty bit and requests a rebind.
     */
    public abstract void setActivity(@Nullable ApplyPersonalActivity Activity);

    @Nullable
    public ApplyPersonalActivity getActivity() {
        return mActivity;
    }

    /**
     * Uses the app-wide default binding component; with a null root, attachToRoot has no effect,
     * following LayoutInflater.
     */
    @NonNull
    public static ActivityApplyPersonalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityApplyPersonalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_apply_personal under the given parent, and the cast
        // narrows the base type it returns to this class.
        return (ActivityApplyPersonalBinding) ViewDataBinding.<ActivityApplyPersonalBinding>inflateInternal(inflater, R.layout.activity_apply_personal, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container until one adds
     * it.
     */
    @NonNull
    public static ActivityApplyPersonalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityApplyPersonalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing null and false means nothing is attached here; the caller must add
        // binding.getRoot() to a window or parent, for example through setContentView.
        return (ActivityApplyPersonalBinding) ViewDataBinding.<ActivityApplyPersonalBinding>inflateInternal(inflater, R.layout.activity_apply_personal, null, false, component);
    }

    /**
     * Wraps a view tree that was already inflated from activity_apply_personal instead of
     * inflating a new one.
     */
    public static ActivityApplyPersonalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityApplyPersonalBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind builds the binding for this layout id over the given view, and the cast
        // narrows the result to this type.
        return (ActivityApplyPersonalBinding)bind(component, view, R.layout.activity_apply_personal);
    }
}

/*
 * Holds typed references to the views of the activity_apply_platform layout, plus two bindable
 * values: a name string and the ApplyPlatformActivity that receives clicks. Callers get an
 * instance from a static inflate method, which builds a new tree from the layout, or from bind,
 * which wraps a tree already inflated from it. This class is abstract, so what those calls return
 * is a concrete subclass that assigns every view field once in its constructor. The form has a
 * license image and address fields; editAddress is declared as a TextView, and the subclass sets a
 * click listener on it.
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
import com.calrevo.app.activity.sellingcars.activity.ApplyPlatformActivity;

/**
 * Declares the view fields and the bindable state; the subclass decides how setName and
 * setActivity record a change and when click listeners are attached.
 */
public abstract class ActivityApplyPlatformBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned exactly once in the constructor, so a reference read
     * from this binding stays the same for its whole life.
     */
    @NonNull
    public final TextView cbAgreement;
    /**
     * Typed as TextView, not EditText, and made clickable by the subclass rather than edited
     * directly.
     */
    @NonNull
    public final TextView editAddress;
    @NonNull
    public final EditText editAddressDetail;
    @NonNull
    public final EditText editContactName;
    @NonNull
    public final EditText editContactPhone;
    @NonNull
    public final EditText editName;
    @NonNull
    public final EditText editNumber;
    @NonNull
    public final ImageView imgAgreementState;
    @NonNull
    public final ImageView imgLicense;
    @NonNull
    public final LinearLayout llCommitApply;
    @NonNull
    public final LinearLayout llError;
    @NonNull
    public final NestedScrollView nsvContent;
    @NonNull
    public final RelativeLayout rlBar;
    @NonNull
    public final RadiusRelativeLayout rllLicense;
    @NonNull
    public final RadiusLinearLayout rllUserinfo;
    @NonNull
    public final TextView tvAddressDetailTip;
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
    protected ApplyPlatformActivity mActivity;

    /**
     * _localFieldCount tells the base class how many observable fields to track, and the subclass
     * passes 0; the view arguments arrive in the same order as the fields and are stored without
     * checks.
     */
    protected ActivityApplyPlatformBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cbAgreement, TextView editAddress, EditText editAddressDetail,
        EditText editContactName, EditText editContactPhone, EditText editName, EditText editNumber,
        ImageView imgAgreementState, ImageView imgLicense, LinearLayout llCommitApply,
        LinearLayout llError, NestedScrollView nsvContent, RelativeLayout rlBar,
        RadiusRelativeLayout rllLicense, RadiusLinearLayout rllUserinfo,
        TextView tvAddressDetailTip, TextView tvBack, TextView tvErrorTip, TextView tvInfo2,
        TextView tvInfo2Tip, TextView tvInfo2Title, TextView tvReset, TextView tvShxx) {
        // The base constructor runs first, as Java requires, recording the component and root
        // before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAgreement = cbAgreement;
        this.editAddress = editAddress;
        this.editAddressDetail = editAddressDetail;
        this.editContactName = editContactName;
        this.editContactPhone = editContactPhone;
        this.editName = editName;
        this.editNumber = editNumber;
        this.imgAgreementState = imgAgreementState;
        this.imgLicense = imgLicense;
        this.llCommitApply = llCommitApply;
        this.llError = llError;
        this.nsvContent = nsvContent;
        this.rlBar = rlBar;
        this.rllLicense = rllLicense;
        this.rllUserinfo = rllUserinfo;
        this.tvAddressDetailTip = tvAddressDetailTip;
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
    public abstract void setActivity(@Nullable ApplyPlatformActivity Activity);

    @Nullable
    public ApplyPlatformActivity getActivity() {
        return mActivity;
    }

    /**
     * Uses the app-wide default binding component; with a null root, attachToRoot has no effect,
     * following LayoutInflater.
     */
    @NonNull
    public static ActivityApplyPlatformBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityApplyPlatformBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_apply_platform under the given parent, and the cast
        // narrows the base type it returns to this class.
        return (ActivityApplyPlatformBinding) ViewDataBinding.<ActivityApplyPlatformBinding>inflateInternal(inflater, R.layout.activity_apply_platform, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container until one adds
     * it.
     */
    @NonNull
    public static ActivityApplyPlatformBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityApplyPlatformBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing null and false means nothing is attached here; the caller must add
        // binding.getRoot() to a window or parent, for example through setContentView.
        return (ActivityApplyPlatformBinding) ViewDataBinding.<ActivityApplyPlatformBinding>inflateInternal(inflater, R.layout.activity_apply_platform, null, false, component);
    }

    /**
     * Wraps a view tree that was already inflated from activity_apply_platform instead of
     * inflating a new one.
     */
    public static ActivityApplyPlatformBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityApplyPlatformBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind builds the binding for this layout id over the given view, and the cast
        // narrows the result to this type.
        return (ActivityApplyPlatformBinding)bind(component, view, R.layout.activity_apply_platform);
    }
}

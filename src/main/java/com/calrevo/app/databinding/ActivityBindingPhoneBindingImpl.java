/*
 * Connects three click targets of the phone-binding screen to methods of a BindingPhoneActivity
 * and tracks pending work in a dirty-flag word guarded by synchronized(this). The constructor
 * locates views through mapBindings, creates three OnClickListener objects tagged 1 to 3, and
 * calls invalidateAll. invalidateAll sets flag 0x4 and schedules executeBindings. executeBindings
 * takes and clears the flags and attaches the listeners only when 0x4 is present. A click then
 * reaches _internalCallbackOnClick with its tag, which forwards to back, next or
 * obtainVerification.
 */
package com.calrevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrevo.app.R;
import com.calrevo.app.activity.BindingPhoneActivity;

public class ActivityBindingPhoneBindingImpl extends ActivityBindingPhoneBinding implements com.calrevo.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 9 hold views that have ids but no expressions. Slots 0 to 3 are the root, the
        // back image, rtvNext and tvVerification, so mapBindings is asked for 10 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_input_phone, 4);
        sViewsWithIds.put(R.id.edit_input_phone, 5);
        sViewsWithIds.put(R.id.img_empty, 6);
        sViewsWithIds.put(R.id.ll_input_verification, 7);
        sViewsWithIds.put(R.id.edit_verification, 8);
        sViewsWithIds.put(R.id.tv_verification_tip, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Bit 0x2 marks a new activity and 0x4 marks a full rebind. The initial -1L is replaced by
     * invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback62;

    public ActivityBindingPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBindingPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rtvNext.setTag(null);
        this.tvVerification.setTag(null);
        // The root view is tagged with this binding so a later bind call on the same view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback63 = new com.calrevo.app.generated.callback.OnClickListener(this, 2);
        mCallback64 = new com.calrevo.app.generated.callback.OnClickListener(this, 3);
        mCallback62 = new com.calrevo.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, so a pending 0x2 is dropped; 0x4
                // alone drives everything executeBindings does.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 3 = name, 1 = activity
        if (3 == variableId) {
            setName((String) variable);
        }
        else if (1 == variableId) {
            setActivity((BindingPhoneActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        // Only the value is stored: no flag, notification or rebind follows, and executeBindings
        // never reads name.
        this.mName = Name;
    }
    @Override
    public void setActivity(@Nullable BindingPhoneActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Example: with the flags at 0, this yields 0x2. The next executeBindings finds 0x2 &
            // 0x4 equal to 0 and resets no listener, because the existing listeners read the new
            // activity when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever registered and there is
        // nothing to react to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a flag raised while views update
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrevo.app.activity.BindingPhoneActivity activity = mActivity;

        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback62);
            this.rtvNext.setOnClickListener(mCallback63);
            this.tvVerification.setOnClickListener(mCallback64);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.calrevo.app.activity.BindingPhoneActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // mActivity is read once into a local, so a concurrent setActivity cannot swap it between
        // the null check and the call. A null activity turns every click into a no-op.
        activityJavaLangObjectNull = (activity) != (null);
        // Tag 1 belongs to the image in slot 1, tag 2 to rtvNext and tag 3 to tvVerification, as
        // assigned in executeBindings. Any other tag does nothing.
        switch (sourceId) {
        case 1: {
        if (activityJavaLangObjectNull) {


            activity.back();
        }
        break;
        }
        case 2: {
        if (activityJavaLangObjectNull) {


            activity.next();
        }
        break;
        }
        case 3: {
        if (activityJavaLangObjectNull) {


            activity.obtainVerification();
        }
        break;
        }
        }
    }
}

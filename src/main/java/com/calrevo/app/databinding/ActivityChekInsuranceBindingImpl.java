/*
 * Routes three click targets of the insurance-check screen to finish, toChooseBrand and commit on
 * a CheckInsuranceActivity, with pending work kept in a dirty-flag word under synchronized(this).
 * The constructor maps views through mapBindings, builds OnClickListener objects tagged 1 to 3,
 * and calls invalidateAll. invalidateAll sets 0x4 and schedules executeBindings. executeBindings
 * clears the flags and attaches the listeners when 0x4 was set. Each click comes back through
 * _internalCallbackOnClick, which looks up the current activity at that moment.
 */
package com.calrevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrevo.app.R;
import com.calrevo.app.activity.CheckInsuranceActivity;

public class ActivityChekInsuranceBindingImpl extends ActivityChekInsuranceBinding implements com.calrevo.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 10 hold views with ids but no expressions. Slots 0 to 3 are the root, two
        // images and tvCarModel, so mapBindings is asked for 11 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_name, 4);
        sViewsWithIds.put(R.id.edit_phone, 5);
        sViewsWithIds.put(R.id.edit_note, 6);
        sViewsWithIds.put(R.id.tv_note_number, 7);
        sViewsWithIds.put(R.id.img_customer, 8);
        sViewsWithIds.put(R.id.img_pic, 9);
        sViewsWithIds.put(R.id.img_photo, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Bit 0x2 marks a new activity and 0x4 a full rebind. The initial -1L is overwritten by
     * invalidateAll during construction.
     */
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback96;
    private final android.view.View.OnClickListener mCallback94;
    private final android.view.View.OnClickListener mCallback95;

    public ActivityChekInsuranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityChekInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives, in parameter order, slot 4 for editName, 6 for editNote,
        // 5 for editPhone, 8 for imgCustomer, 10 for imgPhoto, 9 for imgPic, 2 for tvCarModel and
        // 7 for tvNoteNumber.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCarModel.setTag(null);
        // Tagging the root with this binding lets a later bind call on the same view return it.
        setRootTag(root);
        // listeners
        mCallback96 = new com.calrevo.app.generated.callback.OnClickListener(this, 3);
        mCallback94 = new com.calrevo.app.generated.callback.OnClickListener(this, 1);
        mCallback95 = new com.calrevo.app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any pending 0x2, which is harmless because
                // executeBindings acts on 0x4 alone.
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
            setActivity((CheckInsuranceActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        // Only the value is stored: no flag or rebind follows, and executeBindings never reads
        // name.
        this.mName = Name;
    }
    @Override
    public void setActivity(@Nullable CheckInsuranceActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Example: flags at 0 become 0x2, so the scheduled executeBindings finds 0x2 & 0x4
            // equal to 0 and touches no view. The attached listeners already read mActivity on
            // each click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so there is nothing to handle
        // here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means a flag set during the view updates
            // triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrevo.app.activity.CheckInsuranceActivity activity = mActivity;

        // mboundView1 gets tag 1, tvCarModel tag 2 and mboundView3 tag 3. The listeners are set
        // only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback94);
            this.mboundView3.setOnClickListener(mCallback96);
            this.tvCarModel.setOnClickListener(mCallback95);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.calrevo.app.activity.CheckInsuranceActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // mActivity is captured once so the null check and the call see the same object. A null
        // activity makes every click a no-op.
        activityJavaLangObjectNull = (activity) != (null);
        // Tag 1 closes the screen through finish, tag 2 opens brand selection and tag 3 submits.
        // Any other tag does nothing.
        switch (sourceId) {
        case 1: {
        if (activityJavaLangObjectNull) {


            activity.finish();
        }
        break;
        }
        case 2: {
        if (activityJavaLangObjectNull) {


            activity.toChooseBrand();
        }
        break;
        }
        case 3: {
        if (activityJavaLangObjectNull) {


            activity.commit();
        }
        break;
        }
        }
    }
}

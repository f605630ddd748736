/*
 * Implements the reservation-details binding. The constructor locates nineteen views, passes
 * seventeen to the parent and keeps the root and an image view itself. Its call to invalidateAll
 * sets bit 0x4, so the next executeBindings attaches a click listener to that image. A tap then
 * calls finish() on the stored activity, if one is set. setName only stores its value and
 * schedules nothing.
 */
package com.calrevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMyReservationDetailsBindingImpl extends ActivityMyReservationDetailsBinding implements com.calrevo.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 2 through 18. The constructor casts each slot to the type the parent
     * expects; for example, slot 3 becomes imgStoreCover and slot 2 becomes tvState.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131297100, 2);
        sViewsWithIds.put(2131296539, 3);
        sViewsWithIds.put(2131297102, 4);
        sViewsWithIds.put(2131297101, 5);
        sViewsWithIds.put(2131297104, 6);
        sViewsWithIds.put(2131297103, 7);
        sViewsWithIds.put(2131297108, 8);
        sViewsWithIds.put(2131297055, 9);
        sViewsWithIds.put(2131297073, 10);
        sViewsWithIds.put(2131297078, 11);
        sViewsWithIds.put(2131297080, 12);
        sViewsWithIds.put(2131297071, 13);
        sViewsWithIds.put(2131297074, 14);
        sViewsWithIds.put(2131297075, 15);
        sViewsWithIds.put(2131296716, 16);
        sViewsWithIds.put(2131296744, 17);
        sViewsWithIds.put(2131296746, 18);
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x4 before
     * any binding pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public ActivityMyReservationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 19 slots: slot 0 is the root, slot 1 the image view, and slots 2 to 18 are
        // the seventeen views from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMyReservationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sybeto.app_base.view.radiu.RadiusImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.sybeto.app_base.view.radiu.RadiusTextView) bindings[17]
            , (com.sybeto.app_base.view.radiu.RadiusTextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback10 = new com.calrevo.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x4, which clears the activity bit 0x2. executeBindings
                // never tests that bit, so nothing is lost.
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
        // Ids 3 and 1 select the name and the activity. For example, setVariable(3, "x") calls
        // setName and returns true, while setVariable(2, x) returns false and changes nothing.
        if (3 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setActivity((com.calrevo.app.activity.MyReservationDetailsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        // Only stores the value, with no dirty bit and no rebind, because executeBindings reads
        // nothing from mName.
        this.mName = Name;
    }

    @Override
    public void setActivity(@Nullable com.calrevo.app.activity.MyReservationDetailsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 marks the activity as changed, but executeBindings checks only 0x4, so the
            // listener is not reattached. Taps read mActivity when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        // notifyPropertyChanged(1) tells observers of this binding that variable 1 changed, and
        // requestRebind schedules executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 observable fields, so no case exists and no field change can
        // trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the setters' lock, so bits set during this pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrevo.app.activity.MyReservationDetailsActivity activity = mActivity;

        // Right after construction the flags are 0x4, so the listener is attached. After a later
        // setActivity alone they are 0x2, and this pass binds nothing.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.calrevo.app.activity.MyReservationDetailsActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // The local copy keeps the check and the call on one reference. If no activity is set, the
        // tap does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.finish();
        }
    }
    /* flag mapping
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}

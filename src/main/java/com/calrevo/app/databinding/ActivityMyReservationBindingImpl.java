/*
 * Connects one layout to a screen object held as the activity variable. The layout has a root
 * linear layout, an image view, an indicator and a view pager. The constructor locates the views
 * through mapBindings and then calls invalidateAll, which queues a rebind. When executeBindings
 * runs, it attaches one click listener to the image view. A tap reaches _internalCallbackOnClick,
 * which reads the activity stored at that moment and calls finish() on it. mDirtyFlags records
 * what still needs binding and is only changed while synchronized on the binding.
 */
package com.calrevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMyReservationBindingImpl extends ActivityMyReservationBinding implements com.calrevo.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 2 and 3 become the indicator and the
     * pager handed to the parent constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131296603, 2);
        sViewsWithIds.put(2131297223, 3);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding pass can run.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback177;

    public ActivityMyReservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The view array has 4 slots: slot 0 is the root, slot 1 the image view, and slots 2 and 3
        // come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMyReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback177 = new com.calrevo.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a pending activity bit 0x1 is dropped. Nothing is
                // lost, because executeBindings never tests 0x1.
                mDirtyFlags = 0x2L;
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
        // Variable id 1 is the activity. Any other id returns false and stores nothing, for
        // example setVariable(2, x).
        if (1 == variableId) {
            setActivity((com.calrevo.app.activity.myreservation.MyReservationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.calrevo.app.activity.myreservation.MyReservationActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets bit 0x1, which executeBindings does not test, so a new activity reattaches
            // nothing. The click handler reads mActivity afresh on each tap instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 observable fields, so this switch has no cases and always reports
        // no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use. A bit set while this
        // pass runs is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrevo.app.activity.myreservation.MyReservationActivity activity = mActivity;

        // Only bit 0x2 attaches the listener. After invalidateAll the flags are 0x2 and it is
        // attached; after setActivity alone they are 0x1 and this pass does nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback177);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.calrevo.app.activity.myreservation.MyReservationActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // The local copy keeps the null check and the call on one reference. A tap made before any
        // activity is set does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.finish();
        }
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for activity_feedback: it maps four views, puts a click listener on an
 * ImageView, and has that click finish the bound FeedbackActivity. Pending work lives in
 * mDirtyFlags under the instance lock. setActivity and invalidateAll set bits and request a
 * rebind, and executeBindings takes and clears them.
 */
package com.calrevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrevo.app.R;
import com.calrevo.app.generated.callback.OnClickListener;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The two Radius views are reached by id in slots 2 and 3; slots 0 and 1 are filled by
        // mapBindings from the layout itself.
        sViewsWithIds.put(R.id.redit_input, 2);
        sViewsWithIds.put(R.id.rtv_commit, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, matching the indices read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sybeto.app_base.view.radiu.RadiusEditText) bindings[2]
            , (com.sybeto.app_base.view.radiu.RadiusTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback114 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that makes executeBindings attach the listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the activity; any other id returns false.
        if (1 == variableId) {
            setActivity((com.calrevo.app.activity.FeedbackActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.calrevo.app.activity.FeedbackActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Adds 0x1 to any existing bits; the pass does not test it, so a new activity does not
            // reattach the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock, so a setter running meanwhile keeps its bit
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrevo.app.activity.FeedbackActivity activity = mActivity;

        // Example: after construction the bits are 0x2, so the first pass attaches mCallback114; a
        // later setActivity leaves only 0x1 and attaches nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback114);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback114;
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // activity != null
        boolean activityNotNull = false;
        // activity
        com.calrevo.app.activity.FeedbackActivity activity = null;



        // localize variables for thread safety
        activity = mActivity;
        activityNotNull = (activity) != (null);


        // A null activity makes the click a no-op.
        if (activityNotNull) {
            activity.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}

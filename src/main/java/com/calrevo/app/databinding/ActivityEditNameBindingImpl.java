/*
 * Concrete binding for activity_edit_name: it maps the inflated views, puts click listeners on an
 * ImageView and on the scSave container, and routes those clicks to the bound EditNameActivity.
 * Pending work is kept as bits in mDirtyFlags under the instance lock. Setters and invalidateAll
 * set bits and request a rebind, and executeBindings takes and clears the bits and acts only on
 * the ones it tests. Each OnClickListener carries a source id that _internalCallbackOnClick uses
 * to choose between save and finish.
 */
package com.calrevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrevo.app.R;
import com.calrevo.app.generated.callback.OnClickListener;

public class ActivityEditNameBindingImpl extends ActivityEditNameBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views reached by id go to slots 3 to 5 of the bindings array; slots 0 to 2 are filled by
        // mapBindings from the layout itself.
        sViewsWithIds.put(R.id.tv_save, 3);
        sViewsWithIds.put(R.id.ret_input_name, 4);
        sViewsWithIds.put(R.id.tv_name_length, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivityEditNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns six slots, matching the indices read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityEditNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sybeto.app_base.view.radiu.RadiusEditText) bindings[4]
            , (com.calrevo.app.view.ShadowContainer) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.scSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback157 = new OnClickListener(this, 2);
        mCallback156 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, the bit that makes executeBindings attach both click
                // listeners.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the name and id 1 the activity; any other id returns false, so the caller knows
        // the variable was not taken.
        if (3 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setActivity((com.calrevo.app.activity.EditNameActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is set and no rebind is requested.
     */
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
    }
    public void setActivity(@Nullable com.calrevo.app.activity.EditNameActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Fires property id 1, the same id setVariable maps to the activity, to any listeners of
        // this binding.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setter running during this pass keeps
        // its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrevo.app.activity.EditNameActivity activity = mActivity;

        // Only the 0x4 bit attaches listeners; the callbacks read mActivity at click time, so a
        // new activity needs no rewiring. Example: construction leaves 0x4, and if setActivity
        // runs before the first pass the bits become 0x6; 0x6 & 0x4 is nonzero, so both views are
        // wired, while a later 0x2 alone wires nothing.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback156);
            this.scSave.setOnClickListener(mCallback157);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback157;
    private final android.view.View.OnClickListener mCallback156;
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // activity != null
        boolean activityNotNull = false;
        // activity
        com.calrevo.app.activity.EditNameActivity activity = null;



        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                activity = mActivity;
                activityNotNull = (activity) != (null);


                // A null activity makes the save click do nothing.
                if (activityNotNull) {
                    activity.save();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                activity = mActivity;
                activityNotNull = (activity) != (null);


                if (activityNotNull) {
                    activity.finish();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}

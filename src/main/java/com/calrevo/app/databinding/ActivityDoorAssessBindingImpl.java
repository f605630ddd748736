/*
 * Concrete binding for the door assess layout, with only the root LinearLayout mapped. setActivity
 * records the activity, sets flag 0x1, notifies property id 1 and requests a rebind. The rebind
 * pass only clears the flags, because no view reads anything from the activity. All access to
 * mDirtyFlags is synchronized on this object.
 */
package com.calrevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDoorAssessBindingImpl extends ActivityDoorAssessBinding {

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDoorAssessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is needed, index 0 for the root layout, and no views are looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ActivityDoorAssessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding starts out dirty, so the first scheduled pass runs even if no activity is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites the flags rather than OR-ing into them; 0x2 stands
                // for "rebind everything".
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The activity is variable id 1; an unknown id yields false, and an object of the wrong
        // type fails the cast.
        if (1 == variableId) {
            setActivity((com.calrevo.app.activity.DoorAssessActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.calrevo.app.activity.DoorAssessActivity Activity) {
        this.mActivity = Activity;
        // The flag is updated under the lock because setters and executeBindings may run on
        // different threads.
        synchronized(this) {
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
        // With nothing to apply, the pass just zeroes the flags, which ends the pending state that
        // hasPendingBindings reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start value is overwritten by 0x2 during construction, because field
     * initializers run before the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the contract consulting layout to a ContractConsultingActivity: three text views get click
 * listeners that call the activity's selectTime, toContract and selectAre methods. The constructor
 * maps four tagged views, creates the listeners with source ids 1 to 3, and marks the binding
 * fully dirty, so the first executeBindings pass attaches the listeners. A listener reads
 * mActivity only when a click happens, so the activity can be set or replaced later without
 * re-attaching anything. mDirtyFlags is guarded by this object's lock and carries pending work
 * from the setters to executeBindings.
 */
package com.calrevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityContractConsultingBindingImpl extends ActivityContractConsultingBinding implements com.calrevo.app.generated.callback.OnClickListener.Listener {

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityContractConsultingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array: index 0 holds the root layout and indices 1 to
        // 3 hold the clickable text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ActivityContractConsultingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag after mapBindings has located the view removes the marker it was found
        // by and leaves the tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The second argument is the source id handed back to _internalCallbackOnClick, which uses
        // it to choose the activity method.
        mCallback1 = new com.calrevo.app.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.calrevo.app.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.calrevo.app.generated.callback.OnClickListener(this, 3);
        // This runs last so the listener fields already exist when the first binding pass reads
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites the flags instead of OR-ing into them, so a pending
                // 0x1 is dropped. Nothing is lost, because executeBindings only tests 0x2.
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
        // Only variable id 1, the activity, is accepted. Any other id returns false, and a value
        // of the wrong type fails the cast with ClassCastException.
        if (1 == variableId) {
            setActivity((com.calrevo.app.activity.ContractConsultingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.calrevo.app.activity.ContractConsultingActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This uses the same id 1 as setVariable, so observers of the activity property are told
        // it changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock and then applied outside it. A
            // setter that runs during the pass therefore sets a fresh bit for the next pass and is
            // not wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x2, so this test passes and the
        // listeners are attached. A later setActivity leaves only 0x1, which fails the test, so
        // the listeners stay as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.calrevo.app.activity.ContractConsultingActivity activity = mActivity;
        // With no activity set, every click does nothing. A source id other than 1, 2 or 3 matches
        // no case and is ignored as well.
        if ((activity) != (null)) {
            switch(sourceId) {
                case 1: activity.selectTime(); break;
                case 2: activity.toContract(); break;
                case 3: activity.selectAre(); break;
            }
        }
    }
    /**
     * This all-ones value is assigned as soon as the superclass constructor returns, before the
     * constructor body runs; invalidateAll in that body then replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the screening price layout. It collects the root LinearLayout and four
 * id-mapped views into a five-slot array and hands them to ScreeningPriceBinding. A dirty mask
 * guarded by the object's monitor tracks changes: invalidateAll and setFragment set bits and
 * request a rebind, and executeBindings takes and clears them. Only the root gets a click
 * listener, which calls layout() on the fragment current at tap time.
 */
package com.calrevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrevo.app.R;

public class ScreeningPriceBindingImpl extends ScreeningPriceBinding implements com.calrevo.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is a slot in the bindings array read by the private constructor; for
        // example, rsb_range lands in bindings[3] and becomes rsbRange. This table and those
        // indexes must change together.
        sViewsWithIds.put(R.id.tv_price, 1);
        sViewsWithIds.put(R.id.tv_price_scope, 2);
        sViewsWithIds.put(R.id.rsb_range, 3);
        sViewsWithIds.put(R.id.tv_commit, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private final android.view.View.OnClickListener mCallback98;

    public ScreeningPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 for the root, and 1 to 4 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ScreeningPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.calrevo.app.view.rangeseekbar.RangeSeekBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 is the value that reaches _internalCallbackOnClick when the root is tapped.
        mCallback98 = new com.calrevo.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings checks, so this is what attaches the root
                // listener again.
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
        // Unknown ids return false; a value of the wrong type for ids 2 or 3 fails its cast.
        boolean variableSet = true;
        // variable id 2: fragment, 3: name
        if (2 == variableId) {
            setFragment((com.calrevo.app.activity.main.fragment.buyingcar.screening.price.PriceFragment) variable);
        }
        else if (3 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.calrevo.app.activity.main.fragment.buyingcar.screening.price.PriceFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // The 0x1 bit only forces a rebind; the click handler picks up the fragment at tap
            // time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        // Stored only; no dirty bit or notification follows, so nothing is rebound.
        this.mName = Name;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a concurrent setter re-dirties the mask rather
            // than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrevo.app.activity.main.fragment.buyingcar.screening.price.PriceFragment fragment = mFragment;
        // Only a full invalidation reaches this branch, so tvCommit and the other views get no
        // listener here.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback98);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.calrevo.app.activity.main.fragment.buyingcar.screening.price.PriceFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        fragmentJavaLangObjectNull = (fragment) != (null);
        // A tap with no fragment set does nothing.
        if (fragmentJavaLangObjectNull) {
            fragment.layout();
        }
    }
    /**
     * Overwritten with 0x4 by the constructor's invalidateAll before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

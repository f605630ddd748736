/*
 * Binds the screening models layout to a ModelsFragment and a name string, holding its root
 * LinearLayout and rv_models RecyclerView from a two-slot array. A dirty mask guarded by the
 * object's monitor records what changed. Setters and invalidateAll set bits and request a rebind,
 * and executeBindings takes and clears them. The only view wiring is a root click listener, which
 * calls layout() on whatever fragment is set at tap time.
 */
package com.calrevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrevo.app.R;

public class ScreeningModelsBindingImpl extends ScreeningModelsBinding implements com.calrevo.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.rv_models fills slot 1 of the bindings array, and the constructor reads the RecyclerView
        // from bindings[1]; the id table and that index must change together.
        sViewsWithIds.put(R.id.rv_models, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Built with source id 1, which is the sourceId that _internalCallbackOnClick receives when
     * the root is tapped.
     */
    private final android.view.View.OnClickListener mCallback18;

    public ScreeningModelsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 2 slots: slot 0 is the root LinearLayout and slot 1 is rv_models.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ScreeningModelsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback18 = new com.calrevo.app.generated.callback.OnClickListener(this, 1);
        // Marks a full invalidation so the first executeBindings pass attaches the root click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending fragment bit 0x1 is dropped;
                // executeBindings acts only on 0x4 anyway.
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
        // Unknown ids return false; a value of the wrong type for ids 2 or 3 fails its cast with
        // ClassCastException.
        boolean variableSet = true;
        // variable id 2: fragment, 3: name
        if (2 == variableId) {
            setFragment((com.calrevo.app.activity.main.fragment.buyingcar.screening.models.ModelsFragment) variable);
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
    public void setFragment(@Nullable com.calrevo.app.activity.main.fragment.buyingcar.screening.models.ModelsFragment Fragment) {
        // Bit 0x1 forces a rebind, but executeBindings does not test it; the new fragment takes
        // effect because the click handler reads mFragment when tapped.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        // Only stored: no dirty bit, notification or rebind follows, so no view reacts to the
        // name.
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
            // Copying and clearing under the lock means a setter racing with this pass re-dirties
            // the mask and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrevo.app.activity.main.fragment.buyingcar.screening.models.ModelsFragment fragment = mFragment;
        // Set only by invalidateAll, so setFragment alone (0x1) never re-attaches the listener.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback18);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.calrevo.app.activity.main.fragment.buyingcar.screening.models.ModelsFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        fragmentJavaLangObjectNull = (fragment) != (null);
        // With no fragment set, the tap is ignored.
        if (fragmentJavaLangObjectNull) {
            fragment.layout();
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4; after
     * that only 0x1 and 0x4 are ever set.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the screening sort layout, routing taps on the root and on four sort
 * TextViews to a SortFragment. There is no id table, so all five views are taken from slots 0 to 4
 * of the bindings array and their tags are cleared. A dirty mask guarded by the object's monitor
 * drives rebinds, and a full invalidation attaches five listeners, each built with its own source
 * id. Taps reach _internalCallbackOnClick, which switches on that id and calls layout() or one of
 * the four sort methods on the fragment set at that moment.
 */
package com.calrevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScreeningSortBindingImpl extends ScreeningSortBinding implements com.calrevo.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id here, so the constructor's indexes 0 to 4 alone decide which
        // view becomes which field.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private final android.view.View.OnClickListener mCallback106;
    private final android.view.View.OnClickListener mCallback104;
    private final android.view.View.OnClickListener mCallback105;
    private final android.view.View.OnClickListener mCallback102;
    private final android.view.View.OnClickListener mCallback103;

    public ScreeningSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and tvSort1 to tvSort4 at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ScreeningSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSort1.setTag(null);
        this.tvSort2.setTag(null);
        this.tvSort3.setTag(null);
        this.tvSort4.setTag(null);
        setRootTag(root);
        // Source ids follow view order: 1 for the root, then 2 to 5 for tvSort1 to tvSort4. The
        // field numbers do not match the ids; for example, mCallback105 carries id 4 and is
        // attached to tvSort3.
        mCallback106 = new com.calrevo.app.generated.callback.OnClickListener(this, 5);
        mCallback104 = new com.calrevo.app.generated.callback.OnClickListener(this, 3);
        mCallback105 = new com.calrevo.app.generated.callback.OnClickListener(this, 4);
        mCallback102 = new com.calrevo.app.generated.callback.OnClickListener(this, 1);
        mCallback103 = new com.calrevo.app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit and the only one executeBindings tests.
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
        // Ids 2 and 3 are accepted and others return false; a value of the wrong type fails the
        // cast.
        boolean variableSet = true;
        // variable id 2: fragment, 3: name
        if (2 == variableId) {
            setFragment((com.calrevo.app.activity.main.fragment.buyingcar.screening.SortFragment) variable);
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
    public void setFragment(@Nullable com.calrevo.app.activity.main.fragment.buyingcar.screening.SortFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Forces a rebind, but the listeners stay as they are; the handlers read the new
            // fragment at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        // Stored only; no dirty bit or notification follows, so no view reacts.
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
        com.calrevo.app.activity.main.fragment.buyingcar.screening.SortFragment fragment = mFragment;
        // Runs only after invalidateAll and attaches all five listeners at once.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback102);
            this.tvSort1.setOnClickListener(mCallback103);
            this.tvSort2.setOnClickListener(mCallback104);
            this.tvSort3.setOnClickListener(mCallback105);
            this.tvSort4.setOnClickListener(mCallback106);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Traced through the ids: tvSort1 (2) runs defaultSort, tvSort2 (3) descSort, tvSort3 (4)
        // ascSort, tvSort4 (5) timeSort, and the root (1) runs layout. Any tap with no fragment
        // set is ignored.
        switch(sourceId) {
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                com.calrevo.app.activity.main.fragment.buyingcar.screening.SortFragment fragment = mFragment;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.layout();
                }
                break;
            }
            case 3: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                com.calrevo.app.activity.main.fragment.buyingcar.screening.SortFragment fragment = mFragment;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.descSort();
                }
                break;
            }
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                com.calrevo.app.activity.main.fragment.buyingcar.screening.SortFragment fragment = mFragment;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.defaultSort();
                }
                break;
            }
            case 5: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                com.calrevo.app.activity.main.fragment.buyingcar.screening.SortFragment fragment = mFragment;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.timeSort();
                }
                break;
            }
            case 4: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                com.calrevo.app.activity.main.fragment.buyingcar.screening.SortFragment fragment = mFragment;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.ascSort();
                }
                break;
            }
        }
    }
    /**
     * Replaced with 0x4 by the constructor's invalidateAll before any pass runs; after that only
     * 0x1 and 0x4 are ever set.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the screening screen layout, mapping ten views into a slot array and
 * routing three click targets to a ScreeningFragment. The seven RecyclerViews are found through
 * the id table, while the root, reset and commit views come from slots 0, 1 and 2 without an entry
 * there. A dirty mask guarded by the object's monitor drives rebinds, and a full invalidation
 * attaches all three listeners, each built with its own source id. Taps funnel into
 * _internalCallbackOnClick, which switches on that id and calls layout(), reset() or commit() on
 * the fragment set at that moment.
 */
package com.calrevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrevo.app.R;

public class ScreeningScreenBindingImpl extends ScreeningScreenBinding implements com.calrevo.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbers 3 to 9 are slots in the bindings array; slots 0, 1 and 2 are filled without this
        // table. Changing an index here requires the same change in the private constructor.
        sViewsWithIds.put(R.id.rv_screen_1, 3);
        sViewsWithIds.put(R.id.rv_screen_2, 4);
        sViewsWithIds.put(R.id.rv_screen_3, 5);
        sViewsWithIds.put(R.id.rv_screen_4, 6);
        sViewsWithIds.put(R.id.rv_screen_5, 7);
        sViewsWithIds.put(R.id.rv_screen_6, 8);
        sViewsWithIds.put(R.id.rv_screen_7, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private final android.view.View.OnClickListener mCallback179;
    private final android.view.View.OnClickListener mCallback178;
    private final android.view.View.OnClickListener mCallback180;

    public ScreeningScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 to 2 for the root, reset and commit views, and 3 to 9 for the
        // RecyclerViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ScreeningScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (com.sybeto.app_base.view.radiu.RadiusTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags of the three views that have no id entry, now that they are held in
        // their slots.
        this.tvCommit.setTag(null);
        this.tvReset.setTag(null);
        setRootTag(root);
        // Source ids are 1 for the root, 2 for reset and 3 for commit. executeBindings puts
        // mCallback179 on tvReset, so a reset tap arrives as sourceId 2 and runs case 2, which
        // calls reset().
        mCallback179 = new com.calrevo.app.generated.callback.OnClickListener(this, 2);
        mCallback178 = new com.calrevo.app.generated.callback.OnClickListener(this, 1);
        mCallback180 = new com.calrevo.app.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x2 is the full-invalidation bit because 0x1 belongs to the fragment and
                // there is no name variable; executeBindings tests only 0x2.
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
        // Only id 2 is accepted and any other id returns false; a value that is not a
        // ScreeningFragment fails the cast.
        boolean variableSet = true;
        // variable id 2: fragment
        if (2 == variableId) {
            setFragment((com.calrevo.app.activity.main.fragment.buyingcar.screening.screen.ScreeningFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.calrevo.app.activity.main.fragment.buyingcar.screening.screen.ScreeningFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Sets 0x1, which executeBindings does not test; the handlers read the new fragment at
            // tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running concurrently re-dirties the
            // mask instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrevo.app.activity.main.fragment.buyingcar.screening.screen.ScreeningFragment fragment = mFragment;
        // All three listeners are set together, only after invalidateAll; setFragment alone leaves
        // them unchanged.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback178);
            this.tvCommit.setOnClickListener(mCallback180);
            this.tvReset.setOnClickListener(mCallback179);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each of ids 1, 2 and 3 has a case, and with no fragment set any of these taps is
        // ignored.
        switch(sourceId) {
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                com.calrevo.app.activity.main.fragment.buyingcar.screening.screen.ScreeningFragment fragment = mFragment;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.layout();
                }
                break;
            }
            case 3: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                com.calrevo.app.activity.main.fragment.buyingcar.screening.screen.ScreeningFragment fragment = mFragment;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.commit();
                }
                break;
            }
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                com.calrevo.app.activity.main.fragment.buyingcar.screening.screen.ScreeningFragment fragment = mFragment;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.reset();
                }
                break;
            }
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

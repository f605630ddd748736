/*
 * Binds the buying-car layout to a BuyingCarFragment, so that tapping tvCity calls setCity and
 * tapping rrlSearch calls search. mapBindings fills sixteen slots: slots 1 and 2 are the two
 * clickable views and slots 3 to 15 come from sViewsWithIds, all handed to the superclass.
 * executeBindings attaches two listeners, ids 1 and 2, on the full-invalidation bit 0x4, and
 * _internalCallbackOnClick picks the fragment method by id. setFragment sets bit 0x1, which
 * executeBindings does not test, so the handlers read mFragment on each tap.
 */
package com.calrevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrevo.app.R;

public class FragmentBuyingCarBindingImpl extends FragmentBuyingCarBinding implements com.calrevo.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Thirteen id-mapped views fill slots 3 to 15. For example, slot 15 becomes flScreening
        // and slot 3 becomes tvSort in the superclass call. Two keys use R constants and the rest
        // are literals.
        sViewsWithIds.put(2131297091, 3);
        sViewsWithIds.put(2131296928, 4);
        sViewsWithIds.put(2131297052, 5);
        sViewsWithIds.put(2131297020, 6);
        sViewsWithIds.put(2131297083, 7);
        sViewsWithIds.put(2131296581, 8);
        sViewsWithIds.put(2131296717, 9);
        sViewsWithIds.put(2131296935, 10);
        sViewsWithIds.put(2131296588, 11);
        sViewsWithIds.put(2131296857, 12);
        sViewsWithIds.put(R.id.sh_header, 13);
        sViewsWithIds.put(2131296775, 14);
        sViewsWithIds.put(R.id.fl_screening, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // click callbacks
    private final android.view.View.OnClickListener mCallback166;
    private final android.view.View.OnClickListener mCallback167;

    public FragmentBuyingCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root at 0, tvCity at 1, rrlSearch at 2 and the thirteen entries of
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentBuyingCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass's alphabetical field order, so the slot numbers jump about,
        // with bindings[1] as tvCity and bindings[2] as rrlSearch.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.sybeto.app_base.view.radiu.RadiusRelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // rrlSearch and tvCity are numbered views like the root, so their binding tags are cleared
        // too, even though superclass fields hold them.
        this.rrlSearch.setTag(null);
        this.tvCity.setTag(null);
        setRootTag(root);
        // listeners
        mCallback166 = new com.calrevo.app.generated.callback.OnClickListener(this, 1);
        mCallback167 = new com.calrevo.app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending fragment bit, which executeBindings never
                // tests.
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
        // Variable id 2 is the fragment and id 3 the name. Id 3 is also the name id in the user
        // info binding, since these ids are shared across layouts. Any other id returns false.
        if (2 == variableId) {
            setFragment((com.calrevo.app.activity.main.fragment.buyingcar.BuyingCarFragment) variable);
        }
        else if (3 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, notifies property id 2 and requests a rebind. The listeners stay as they are.
     */
    @Override
    public void setFragment(@Nullable com.calrevo.app.activity.main.fragment.buyingcar.BuyingCarFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Stores the name only, and nothing here reads it.
     */
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set during binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrevo.app.activity.main.fragment.buyingcar.BuyingCarFragment fragment = mFragment;

        // Listeners are attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rrlSearch.setOnClickListener(mCallback167);
            this.tvCity.setOnClickListener(mCallback166);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // For example, a tap on tvCity fires mCallback166 with id 1, so case 1 runs setCity. A
        // null fragment makes either tap a no-op, and an unknown id matches no case.
        switch(callbackId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.calrevo.app.activity.main.fragment.buyingcar.BuyingCarFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.setCity();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.calrevo.app.activity.main.fragment.buyingcar.BuyingCarFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.search();
                }
                break;
            }
        }
    }

    /**
     * With no tracked observable fields, no change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}

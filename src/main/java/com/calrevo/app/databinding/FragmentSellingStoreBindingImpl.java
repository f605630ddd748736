/*
 * Binds the selling-store fragment layout, mapping 11 slots. Slots 2 to 10 (the id-mapped refresh
 * image, sort group, counters, list and refresh views) go to the superclass, and the root and one
 * text view in slot 1 are kept locally. A single click wrapper, created with source id 1, is
 * attached to that text view on the first full rebind and forwards clicks to
 * StoreFragment.toReleaseCar through _internalCallbackOnClick. setFragment marks bit 0x2 and
 * requests a rebind, and setName only stores its value.
 */
package com.calrevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrevo.app.R;

public class FragmentSellingStoreBindingImpl extends FragmentSellingStoreBinding implements com.calrevo.app.generated.callback.OnClickListener.Listener {

    /**
     * Id map for slots 2 to 10; slot 1, the click target, and root slot 0 are absent because they
     * are kept locally rather than exposed through the superclass.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_refresh, 2);
        sViewsWithIds.put(R.id.rg_sort, 3);
        sViewsWithIds.put(R.id.rtv_car_info_number, 4);
        sViewsWithIds.put(R.id.rv_car_list, 5);
        sViewsWithIds.put(R.id.sh_header, 6);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 7);
        sViewsWithIds.put(R.id.tv_all_car_number, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.tv_phone, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentSellingStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover indices 0 to 10, matching the highest mapped slot of 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentSellingStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, so reordering the id
        // map without updating this list hands wrong views to the fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioGroup) bindings[3]
            , (com.sybeto.app_base.view.radiu.RadiusTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Uses source id 1, the only id this binding creates, and it comes back to
        // _internalCallbackOnClick on each click.
        mCallback1 = new com.calrevo.app.generated.callback.OnClickListener(this, 1);
        // Called after mCallback1 is assigned, so the rebind it schedules can attach a non-null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit executeBindings tests before attaching the listener, while
                // setFragment sets 0x2, which executeBindings does not test.
                mDirtyFlags = 0x4L;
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
        // Id 3 is the name and id 2 is the fragment; any other id returns false, and a value of
        // the wrong type throws ClassCastException in the cast.
        if (3 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setFragment((com.calrevo.app.activity.sellingcars.fragment.store.StoreFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setName(@Nullable java.lang.String Name) {
        // Only assigns the field: no dirty bit, notification or rebind follows, and
        // executeBindings does not read it.
        this.mName = Name;
    }

    public void setFragment(@Nullable com.calrevo.app.activity.sellingcars.fragment.store.StoreFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // The bit is set under the lock so that it is not lost to a concurrent executeBindings
            // resetting the flags.
            mDirtyFlags |= 0x2L;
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
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and reset in one synchronized block, so bits set during the pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches the listener, so a pass caused by setFragment alone
        // (flags 0x2) leaves it untouched.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    /**
     * sourceId and the view are ignored because only one callback exists. mFragment is read into a
     * local once, so a null fragment turns the click into a no-op.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.calrevo.app.activity.sellingcars.fragment.store.StoreFragment fragment = mFragment;
        if ((fragment) != (null)) {
            fragment.toReleaseCar();
        }
    }
    /**
     * All bits set at first; the constructor's invalidateAll narrows this to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

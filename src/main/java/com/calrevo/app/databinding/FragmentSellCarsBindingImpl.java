package com.calrevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrevo.app.R;

public class FragmentSellCarsBindingImpl extends FragmentSellCarsBinding implements com.calrevo.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The second value is the view's slot in the bindings array; slots 0 to 3 are the root,
        // tvValuation and the two FrameLayouts, so the id-mapped views start at 4.
        sViewsWithIds.put(R.id.rrl_positive, 4);
        sViewsWithIds.put(R.id.img_positive, 5);
        sViewsWithIds.put(R.id.rrl_dashboard, 6);
        sViewsWithIds.put(R.id.img_dashboard, 7);
        sViewsWithIds.put(R.id.rrl_interior, 8);
        sViewsWithIds.put(R.id.img_interior, 9);
        sViewsWithIds.put(R.id.rrl_vehicle_license, 10);
        sViewsWithIds.put(R.id.img_vehicle_license, 11);
        sViewsWithIds.put(R.id.edit_name, 12);
        sViewsWithIds.put(R.id.edit_phone, 13);
        sViewsWithIds.put(R.id.edit_models, 14);
        sViewsWithIds.put(R.id.edit_mileage, 15);
        sViewsWithIds.put(R.id.edit_time, 16);
        sViewsWithIds.put(R.id.tv_phone, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.widget.FrameLayout mboundView2;
    @Nullable
    private final android.widget.FrameLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;

    public FragmentSellCarsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: 0 to 3 for the root and the three views without a mapped id, and 4 to 17 for
        // the fourteen views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSellCarsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; for example
        // editMileage comes first but takes slot 15, and tvValuation comes last but takes slot 1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (com.sybeto.app_base.view.radiu.RadiusRelativeLayout) bindings[6]
            , (com.sybeto.app_base.view.radiu.RadiusRelativeLayout) bindings[8]
            , (com.sybeto.app_base.view.radiu.RadiusRelativeLayout) bindings[4]
            , (com.sybeto.app_base.view.radiu.RadiusRelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        // tvValuation also needs its tag cleared here, because it comes from slot 1 like the other
        // views without a mapped id.
        this.tvValuation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new com.calrevo.app.generated.callback.OnClickListener(this, 2);
        mCallback77 = new com.calrevo.app.generated.callback.OnClickListener(this, 3);
        mCallback75 = new com.calrevo.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and it is the only bit that makes executeBindings
                // attach the three listeners.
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
        // Id 2 goes to setFragment and id 3 to setName; any other id returns false, so the caller
        // knows the layout lacks that variable.
        if (2 == variableId) {
            setFragment((com.calrevo.app.activity.main.fragment.SellCarsFragment) variable);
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
    public void setFragment(@Nullable com.calrevo.app.activity.main.fragment.SellCarsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Sets bit 0x1, which executeBindings clears without work, because listeners read
            // mFragment when clicked rather than capturing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        // Stores the name only; no dirty bit is set and no rebind is scheduled.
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
            // Copies and clears the flags together under the lock, so bits set by a concurrent
            // setter fall into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrevo.app.activity.main.fragment.SellCarsFragment fragment = mFragment;
        // After the constructor's invalidateAll, only a later invalidateAll sets 0x4 again, so the
        // listeners are normally attached once.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback76);
            this.mboundView3.setOnClickListener(mCallback77);
            this.tvValuation.setOnClickListener(mCallback75);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mFragment into a local variable before the null check, so the value
        // that is checked is the same one that is called.
        switch(sourceId) {
            // Source 2 comes from mCallback76 on mboundView2.
            case 2: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.calrevo.app.activity.main.fragment.SellCarsFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.toDoor();
                }
                break;
            }
            // Source 3 comes from mCallback77 on mboundView3.
            case 3: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.calrevo.app.activity.main.fragment.SellCarsFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.toShop();
                }
                break;
            }
            // Source 1 comes from mCallback75 on tvValuation; an unknown id matches no case and
            // does nothing.
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.calrevo.app.activity.main.fragment.SellCarsFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.valuation();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

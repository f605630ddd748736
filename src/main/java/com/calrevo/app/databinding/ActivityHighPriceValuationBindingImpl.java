package com.calrevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrevo.app.R;

/**
 * Implements the callback Listener so each OnClickListener made in the constructor can report its
 * id to _internalCallbackOnClick.
 */
public class ActivityHighPriceValuationBindingImpl extends ActivityHighPriceValuationBinding implements com.calrevo.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 4 hold the root, the image at 1, tvValuation at 2 and the two FrameLayouts.
        // The id-only views here take slots 5 to 18, so mapBindings is asked for 19 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rrl_positive, 5);
        sViewsWithIds.put(R.id.img_positive, 6);
        sViewsWithIds.put(R.id.rrl_dashboard, 7);
        sViewsWithIds.put(R.id.img_dashboard, 8);
        sViewsWithIds.put(R.id.rrl_interior, 9);
        sViewsWithIds.put(R.id.img_interior, 10);
        sViewsWithIds.put(R.id.rrl_vehicle_license, 11);
        sViewsWithIds.put(R.id.img_vehicle_license, 12);
        sViewsWithIds.put(R.id.edit_name, 13);
        sViewsWithIds.put(R.id.edit_phone, 14);
        sViewsWithIds.put(R.id.edit_models, 15);
        sViewsWithIds.put(R.id.edit_mileage, 16);
        sViewsWithIds.put(R.id.edit_time, 17);
        sViewsWithIds.put(R.id.tv_phone, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public ActivityHighPriceValuationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the highest slot index, 18, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityHighPriceValuationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // editMileage is slot 16 and editName slot 13, so reordering these casts would hand the
        // wrong view to a field.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (com.sybeto.app_base.view.radiu.RadiusRelativeLayout) bindings[7]
            , (com.sybeto.app_base.view.radiu.RadiusRelativeLayout) bindings[9]
            , (com.sybeto.app_base.view.radiu.RadiusRelativeLayout) bindings[5]
            , (com.sybeto.app_base.view.radiu.RadiusRelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        // tvValuation is a superclass field but also gets a listener, so its tag is cleared like
        // the private views.
        this.tvValuation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.calrevo.app.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.calrevo.app.generated.callback.OnClickListener(this, 2);
        mCallback13 = new com.calrevo.app.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.calrevo.app.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners exist, so the first executeBindings can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, the bit that gates attaching listeners.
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
            // Id 3 routes to setName and id 1 to setActivity; other ids return false to show they
            // were not accepted.
            if (3 == variableId) {
                setName((String) variable);
            }
            else if (1 == variableId) {
                setActivity((com.calrevo.app.activity.HighPriceValuationActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        // Sets no dirty bit and requests no rebind, because executeBindings never reads mName.
        this.mName = Name;
    }
    @Override
    public void setActivity(@Nullable com.calrevo.app.activity.HighPriceValuationActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Marks 0x2, notifies observers of property id 1 and schedules a rebind. Only later
            // clicks see the new activity, since executeBindings acts on 0x4 alone.
            mDirtyFlags |= 0x2L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen together under the lock, so a flag raised during this pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrevo.app.activity.HighPriceValuationActivity activity = mActivity;
        // Listeners are set only on a full rebind; they read mActivity when tapped, so a changed
        // activity needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback11);
            this.mboundView3.setOnClickListener(mCallback13);
            this.mboundView4.setOnClickListener(mCallback14);
            this.tvValuation.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case reads mActivity into a local once and calls it only when non-null, so taps
        // before setActivity are ignored.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // activity
                com.calrevo.app.activity.HighPriceValuationActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    // Id 4 is mCallback14, attached to the FrameLayout in slot 4.
                    activity.toShop();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                com.calrevo.app.activity.HighPriceValuationActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    // Id 2 is mCallback12, attached to tvValuation.
                    activity.valuation();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity
                com.calrevo.app.activity.HighPriceValuationActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    // Id 3 is mCallback13, attached to the FrameLayout in slot 3.
                    activity.toDoor();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // activity
                com.calrevo.app.activity.HighPriceValuationActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    // Id 1 is mCallback11, attached to the image in slot 1.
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

/*
 * Concrete binding for activity_footprint: it maps five views, attaches a click listener to an
 * ImageView, and has that click finish the bound FootprintActivity. mDirtyFlags, guarded by the
 * instance lock, records pending work. setActivity and invalidateAll set bits and request a
 * rebind, and executeBindings takes and clears them, acting only on the 0x4 bit.
 */
package com.calrevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrevo.app.R;
import com.calrevo.app.generated.callback.OnClickListener;

public class ActivityFootprintBindingImpl extends ActivityFootprintBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The refresh layout, header and list are found by id in slots 2 to 4; slots 0 and 1 are
        // the root and the ImageView.
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.sh_header, 3);
        sViewsWithIds.put(R.id.rv_car_list, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivityFootprintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, matching the indices read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFootprintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Clears the tag used to locate the ImageView during mapping.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback132 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit that makes executeBindings attach the listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the name and id 1 the activity; any other id returns false.
        if (3 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setActivity((com.calrevo.app.activity.footprint.FootprintActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no bit is set and no rebind is requested.
     */
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
    }
    public void setActivity(@Nullable com.calrevo.app.activity.footprint.FootprintActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Adds 0x2; the pass does not test it, so the listener is not reattached, and the
            // click reads mActivity when it happens.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrevo.app.activity.footprint.FootprintActivity activity = mActivity;

        // Example: construction leaves 0x4, and a setActivity before the first pass makes it 0x6;
        // 0x6 & 0x4 is nonzero, so the ImageView is wired, while a later 0x2 alone wires nothing.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback132);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback132;
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // activity != null
        boolean activityNotNull = false;
        // activity
        com.calrevo.app.activity.footprint.FootprintActivity activity = null;



        // localize variables for thread safety
        activity = mActivity;
        activityNotNull = (activity) != (null);


        // A null activity makes the click a no-op.
        if (activityNotNull) {
            activity.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}

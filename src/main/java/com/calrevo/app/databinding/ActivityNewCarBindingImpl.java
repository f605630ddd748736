/*
 * Implements the new-car binding. The constructor fills a thirteen-slot view array, passes twelve
 * views to the parent and keeps the root itself. invalidateAll sets bit 0x4, so executeBindings
 * attaches two listeners with source ids 1 and 2. The image in slot 1 then calls finish() and the
 * search box in slot 2 calls search(), each only when an activity is set. setTitle stores its
 * value without scheduling a rebind.
 */
package com.calrevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.open.aweme.R;
import com.calrevo.app.activity.NewCarActivity;

public class ActivityNewCarBindingImpl extends ActivityNewCarBinding implements com.calrevo.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 3 through 12; slots 0 to 2 are not in this map. The constructor casts, for
     * example, slot 9 to swipeRefreshLayout and slot 11 to rvCarList.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(2131297091, 4);
        sViewsWithIds.put(2131296928, 5);
        sViewsWithIds.put(2131297052, 6);
        sViewsWithIds.put(2131297020, 7);
        sViewsWithIds.put(2131297083, 8);
        sViewsWithIds.put(2131296857, 9);
        sViewsWithIds.put(com.calrevo.app.R.id.sh_header, 10);
        sViewsWithIds.put(2131296775, 11);
        sViewsWithIds.put(com.calrevo.app.R.id.fl_screening, 12);
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback182;
    @Nullable
    private final android.view.View.OnClickListener mCallback181;

    public ActivityNewCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots hold the root at slot 0, the image at slot 1, the search box at slot 2 and
        // ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityNewCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[12]
            , (com.sybeto.app_base.view.radiu.RadiusRelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags of the two clickable views in the same way as the root's.
        this.rrlSearch.setTag(null);
        this.tvCity.setTag(null);
        setRootTag(root);
        // listeners
        mCallback182 = new com.calrevo.app.generated.callback.OnClickListener(this, 2);
        mCallback181 = new com.calrevo.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x4, which drops the activity bit 0x2; executeBindings
                // never tests that bit.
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
        // Id 4 is the title and id 1 the activity. For example, setVariable(4, "x") returns true,
        // while setVariable(3, x) returns false and stores nothing.
        if (4 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setActivity((NewCarActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Only stores the title, because executeBindings reads nothing from mTitle.
        this.mTitle = Title;
    }

    @Override
    public void setActivity(@Nullable NewCarActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings, so a new activity reattaches no listener.
            // The handlers read mActivity on each tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the setters' lock, so bits set meanwhile survive to the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewCarActivity activity = mActivity;

        // Both listeners are attached together, and only when the full-invalidation bit 0x4 is
        // set.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rrlSearch.setOnClickListener(mCallback182);
            this.tvCity.setOnClickListener(mCallback181);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 calls finish() and id 2 calls search(). Any other id falls through the
        // switch and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                NewCarActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // The local copy keeps the null check and the call on one reference; a tap with no
                // activity set is ignored.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                NewCarActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // Same guard for search(): a tap on the search box before setActivity does
                // nothing.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.search();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}

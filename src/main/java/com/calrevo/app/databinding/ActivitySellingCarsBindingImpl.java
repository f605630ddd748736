/*
 * Concrete binding for the selling-cars layout. It captures three views, passes the view pager and
 * tab layout to the superclass and keeps the root. Its setters only store values, and
 * executeBindings only clears the dirty word, so the variables never update a view and no listener
 * is attached.
 */
package com.calrevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrevo.app.R;
import com.calrevo.app.activity.sellingcars.activity.SellingCarsActivity;
import com.calrevo.app.view.SwitchViewPager;
import com.calrevo.app.view.tab.HomeTabLayout;

public class ActivitySellingCarsBindingImpl extends ActivitySellingCarsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are objectHolder slots; slot 0 has no key and holds the root.
        sViewsWithIds.put(R.id.vp_module, 1);
        sViewsWithIds.put(R.id.htl_layout, 2);
    }
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ActivitySellingCarsBindingImpl(
            @Nullable DataBindingComponent componentContainer,
            @NonNull View rootView
    ) {
        this(
                componentContainer,
                rootView,
                ViewDataBinding.mapBindings(componentContainer, rootView, 3, sIncludes, sViewsWithIds)
        );
    }

    private ActivitySellingCarsBindingImpl(
            @Nullable DataBindingComponent componentContainer,
            @NonNull View rootView,
            @NonNull Object[] objectHolder
    ) {
        // Slot 2 comes first because the superclass takes the tab layout before the pager.
        super(
                componentContainer,
                rootView,
                0,
                (HomeTabLayout) objectHolder[2],
                (SwitchViewPager) objectHolder[1]
        );
        rootLayout = (LinearLayout) objectHolder[0];
        rootLayout.setTag(null);
        setRootTag(rootView);
        // Bit 0x4 keeps hasPendingBindings true until the first pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return !(mDirtyFlags == 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setName((String) variable);
        } else if (1 == variableId) {
            setActivity((SellingCarsActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
    }

    @Override
    public void setActivity(@Nullable SellingCarsActivity Activity) {
        // Stores the activity without setting a dirty bit, notifying observers or requesting a
        // pass, since nothing in executeBindings reads it.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            @Nullable Object object,
            int fieldId
    ) {
        // No observable fields are tracked (local field count 0), so every id reports no change.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, and it is what makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
}

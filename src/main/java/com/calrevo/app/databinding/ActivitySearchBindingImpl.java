/*
 * Binds the search layout to a SearchActivity. The constructor captures eleven views, passes most
 * of them to the superclass and keeps the root and a clear-history image for itself. A dirty-flag
 * word, guarded by this object's lock, decides what executeBindings does: invalidateAll sets bit
 * 0x4, which makes the next pass attach the click listener. A click comes back through
 * _internalCallbackOnClick, which reads the activity at that moment and calls clearHistory on it.
 */
package com.calrevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calrevo.app.R;
import com.calrevo.app.activity.search.SearchActivity;
import com.calrevo.app.generated.callback.OnClickListener;
import com.calrevo.app.view.flowlayout.TagFlowLayout;

public class ActivitySearchBindingImpl extends ActivitySearchBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296497, 2);
        sViewsWithIds.put(2131296437, 3);
        sViewsWithIds.put(2131296506, 4);
        sViewsWithIds.put(2131296574, 5);
        sViewsWithIds.put(2131296886, 6);
        sViewsWithIds.put(2131296885, 7);
        sViewsWithIds.put(2131296857, 8);
        sViewsWithIds.put(R.id.sh_header, 9);
        sViewsWithIds.put(2131296775, 10);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView clearHistoryView;
    @Nullable
    private final View.OnClickListener clearHistoryListener;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchBindingImpl(
            @Nullable DataBindingComponent componentContainer,
            @NonNull View rootView
    ) {
        this(
                componentContainer,
                rootView,
                ViewDataBinding.mapBindings(componentContainer, rootView, 11, sIncludes, sViewsWithIds)
        );
    }

    private ActivitySearchBindingImpl(
            @Nullable DataBindingComponent componentContainer,
            @NonNull View rootView,
            @NonNull Object[] objectHolder
    ) {
        // Slots are passed in the superclass constructor's parameter order. If two slots of
        // different view types are swapped, construction fails with a ClassCastException.
        super(
                componentContainer,
                rootView,
                0,
                (EditText) objectHolder[3],
                (ImageView) objectHolder[2],
                (ImageView) objectHolder[4],
                (LinearLayout) objectHolder[5],
                (RecyclerView) objectHolder[10],
                (ClassicsHeader) objectHolder[9],
                (SmartRefreshLayout) objectHolder[8],
                (TagFlowLayout) objectHolder[7],
                (TagFlowLayout) objectHolder[6]
        );
        rootLayout = (LinearLayout) objectHolder[0];
        rootLayout.setTag(null);
        clearHistoryView = (ImageView) objectHolder[1];
        clearHistoryView.setTag(null);
        setRootTag(rootView);
        // Listeners
        clearHistoryListener = new OnClickListener(this, 1);
        // Sets bit 0x4 and schedules a pass, so the first executeBindings attaches the
        // clear-history listener.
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
        // Id 3 sets the name and id 1 sets the activity; any other id returns false and changes
        // nothing. A value of the wrong type throws a ClassCastException from the cast.
        if (3 == variableId) {
            setName((String) variable);
        } else if (1 == variableId) {
            setActivity((SearchActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        // Only stores the value, with no dirty bit and no pass requested, because executeBindings
        // never reads it.
        this.mName = Name;
    }

    @Override
    public void setActivity(@Nullable SearchActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 1 is the same id setVariable accepts for the activity, so observers of that
        // property see the new value.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            @Nullable Object object,
            int fieldId
    ) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a bit set by another thread after this
            // point triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
// Read Values
        SearchActivity activity = mActivity;

        // Only a pass after invalidateAll attaches the listener. A later setActivity sets only 0x2
        // and needs no re-registration, because the click reads mActivity when it fires.
        if ((dirtyFlags & 0x4L) != 0) {
// Callback Registrations
            clearHistoryView.setOnClickListener(clearHistoryListener);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(
            int id,
            View view
    ) {
        // localize variables for thread safety
        SearchActivity activity = mActivity;
        // Reading mActivity once means the null test and the call see the same reference. With no
        // activity set, the click does nothing.
        boolean activityNull = activity != null;
        // activity.clearHistory()
        if (activityNull) {
            activity.clearHistory();
        }
    }
}

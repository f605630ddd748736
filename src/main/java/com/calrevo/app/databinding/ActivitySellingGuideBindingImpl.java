/*
 * Binds the selling-guide layout to a SellingGuideActivity. The constructor captures five views:
 * it passes tvContent to the superclass and keeps the root, a back image and two text buttons. It
 * also creates three click listeners with ids 1 to 3, which the first pass after invalidateAll
 * attaches. Each click arrives in _internalCallbackOnClick and, by id, calls finish, applyPersonal
 * or applyPlatform on the activity read at click time.
 */
package com.calrevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybeto.app_base.R;
import com.calrevo.app.activity.sellingcars.activity.SellingGuideActivity;
import com.calrevo.app.generated.callback.OnClickListener;

public class ActivitySellingGuideBindingImpl extends ActivitySellingGuideBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slot 4 is keyed here; the constructor also reads slots 0 to 3 and treats each as a
        // view.
        sViewsWithIds.put(R.id.tv_content, 4);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView backView;
    @NonNull
    private final TextView personalButton;
    @NonNull
    private final TextView platformButton;
    @Nullable
    private final View.OnClickListener personalListener;
    @Nullable
    private final View.OnClickListener platformListener;
    @Nullable
    private final View.OnClickListener backListener;
    private long mDirtyFlags = -1L;

    public ActivitySellingGuideBindingImpl(
            @Nullable DataBindingComponent componentContainer,
            @NonNull View rootView
    ) {
        this(
                componentContainer,
                rootView,
                ViewDataBinding.mapBindings(componentContainer, rootView, 5, sIncludes, sViewsWithIds)
        );
    }

    private ActivitySellingGuideBindingImpl(
            @Nullable DataBindingComponent componentContainer,
            @NonNull View rootView,
            @NonNull Object[] objectHolder
    ) {
        super(
                componentContainer,
                rootView,
                0,
                (TextView) objectHolder[4]
        );
        rootLayout = (RelativeLayout) objectHolder[0];
        rootLayout.setTag(null);
        backView = (ImageView) objectHolder[1];
        backView.setTag(null);
        personalButton = (TextView) objectHolder[2];
        personalButton.setTag(null);
        platformButton = (TextView) objectHolder[3];
        platformButton.setTag(null);
        setRootTag(rootView);
        // Listeners
        personalListener = new OnClickListener(this, 2);
        platformListener = new OnClickListener(this, 3);
        backListener = new OnClickListener(this, 1);
        // Sets bit 0x4 so the next pass attaches all three listeners.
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
            // True while any bit is set, including 0x2 left by setActivity.
            return !(mDirtyFlags == 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 3 and 1 are the only ones accepted; anything else returns false.
        if (3 == variableId) {
            setName((String) variable);
        } else if (1 == variableId) {
            setActivity((SellingGuideActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        // Stores the value only; no pass reads it.
        this.mName = Name;
    }

    @Override
    public void setActivity(@Nullable SellingGuideActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Sets bit 0x2 under the lock before the property-change notice and the rebind
            // request.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            @Nullable Object object,
            int fieldId
    ) {
        // No observable fields exist, so this always returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot-and-clear under the lock lets a flag set during the pass schedule
            // another pass.
            mDirtyFlags = 0;
        }
// Read Values
        SellingGuideActivity activity = mActivity;

        // Listeners are attached only on the pass after invalidateAll. Because each click reads
        // mActivity afresh, a new activity needs no re-registration.
        if ((dirtyFlags & 0x4L) != 0) {
// Callback Registrations
            backView.setOnClickListener(backListener);
            personalButton.setOnClickListener(personalListener);
            platformButton.setOnClickListener(platformListener);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(
            int id,
            View view
    ) {
        // An id outside 1 to 3 matches no case and nothing happens.
        switch (id) {
            case 1: {
                // localize variables for thread safety
                SellingGuideActivity activity = mActivity;
                // With no activity set, the back press is ignored.
                boolean activityNull = activity != null;
                // activity.finish()
                if (activityNull) {
                    activity.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                SellingGuideActivity activity = mActivity;
                boolean activityNull = activity != null;
                // activity.applyPersonal()
                if (activityNull) {
                    activity.applyPersonal();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                SellingGuideActivity activity = mActivity;
                // Reads the current activity once, so the check and the call use the same
                // reference.
                boolean activityNull = activity != null;
                // activity.applyPlatform()
                if (activityNull) {
                    activity.applyPlatform();
                }
                break;
            }
        }
    }
}

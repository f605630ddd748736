/*
 * Binds the settings layout to a SettingActivity. The constructor captures fifteen views: it
 * passes four to the superclass, keeps eleven clickable ones, and creates eleven click listeners
 * numbered 1 to 11. The pass that follows invalidateAll attaches every listener. Each click is
 * dispatched by its number in _internalCallbackOnClick to one SettingActivity method, with the
 * activity read at click time. The dirty-flag word is shared under this object's lock.
 */
package com.calrevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybeto.app_base.view.radiu.RadiusTextView;
import com.calrevo.app.activity.SettingActivity;
import com.calrevo.app.generated.callback.OnClickListener;

public class ActivitySettingBindingImpl extends ActivitySettingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Keys map to slots 12 to 14; slots 0 to 11 have no entry but are still read by the
        // constructor.
        sViewsWithIds.put(2131296496, 12);
        sViewsWithIds.put(2131297045, 13);
        sViewsWithIds.put(2131296932, 14);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView backView;
    @NonNull
    private final TextView cancellationView;
    @NonNull
    private final RadiusTextView logOutView;
    @NonNull
    private final RelativeLayout userInfoView;
    @NonNull
    private final RelativeLayout phoneView;
    @NonNull
    private final RelativeLayout cacheView;
    @NonNull
    private final TextView agreementView;
    @NonNull
    private final TextView privacyView;
    @NonNull
    private final TextView feedbackView;
    @NonNull
    private final TextView aboutView;
    /**
     * Each listener carries a number that _internalCallbackOnClick switches on; field names and
     * numbers are paired in the constructor.
     */
    @Nullable
    private final View.OnClickListener callbackLogOut;
    @Nullable
    private final View.OnClickListener callbackBack;
    @Nullable
    private final View.OnClickListener callbackCallAbout;
    @Nullable
    private final View.OnClickListener callbackCancellation;
    @Nullable
    private final View.OnClickListener callbackFeedback;
    @Nullable
    private final View.OnClickListener callbackAbout;
    @Nullable
    private final View.OnClickListener callbackAgreement;
    @Nullable
    private final View.OnClickListener callbackPrivacy;
    @Nullable
    private final View.OnClickListener callbackPhone;
    @Nullable
    private final View.OnClickListener callbackCache;
    @Nullable
    private final View.OnClickListener callbackUserInfo;
    private long mDirtyFlags = -1L;

    public ActivitySettingBindingImpl(
            @Nullable DataBindingComponent componentContainer,
            @NonNull View rootView
    ) {
        this(
                componentContainer,
                rootView,
                ViewDataBinding.mapBindings(componentContainer, rootView, 15, sIncludes, sViewsWithIds)
        );
    }

    private ActivitySettingBindingImpl(
            @Nullable DataBindingComponent componentContainer,
            @NonNull View rootView,
            @NonNull Object[] objectHolder
    ) {
        // The superclass takes slots 12, 14, 9 and 13 in its own parameter order, so reordering
        // them breaks the casts.
        super(
                componentContainer,
                rootView,
                0,
                (ImageView) objectHolder[12],
                (TextView) objectHolder[14],
                (TextView) objectHolder[9],
                (TextView) objectHolder[13]
        );
        rootLayout = (LinearLayout) objectHolder[0];
        rootLayout.setTag(null);
        backView = (ImageView) objectHolder[1];
        backView.setTag(null);
        cancellationView = (TextView) objectHolder[10];
        cancellationView.setTag(null);
        logOutView = (RadiusTextView) objectHolder[11];
        logOutView.setTag(null);
        userInfoView = (RelativeLayout) objectHolder[2];
        userInfoView.setTag(null);
        phoneView = (RelativeLayout) objectHolder[3];
        phoneView.setTag(null);
        cacheView = (RelativeLayout) objectHolder[4];
        cacheView.setTag(null);
        agreementView = (TextView) objectHolder[5];
        agreementView.setTag(null);
        privacyView = (TextView) objectHolder[6];
        privacyView.setTag(null);
        feedbackView = (TextView) objectHolder[7];
        feedbackView.setTag(null);
        aboutView = (TextView) objectHolder[8];
        aboutView.setTag(null);
        // tvCall is an inherited field, filled by the superclass constructor before this line
        // runs.
        tvCall.setTag(null);
        setRootTag(rootView);
        // Listeners
        callbackLogOut = new OnClickListener(this, 11);
        callbackBack = new OnClickListener(this, 1);
        callbackCallAbout = new OnClickListener(this, 9);
        callbackCancellation = new OnClickListener(this, 10);
        callbackFeedback = new OnClickListener(this, 7);
        callbackAbout = new OnClickListener(this, 8);
        callbackAgreement = new OnClickListener(this, 5);
        callbackPrivacy = new OnClickListener(this, 6);
        callbackPhone = new OnClickListener(this, 3);
        callbackCache = new OnClickListener(this, 4);
        callbackUserInfo = new OnClickListener(this, 2);
        // Bit 0x4 makes the first pass attach all eleven listeners.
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
            // Returns true whenever any bit is set.
            return !(mDirtyFlags == 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts id 3 for the name and id 1 for the activity; other ids return false.
        if (3 == variableId) {
            setName((String) variable);
        } else if (1 == variableId) {
            setActivity((SettingActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        // Only stores the value; executeBindings never reads it.
        this.mName = Name;
    }

    @Override
    public void setActivity(@Nullable SettingActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Marks bit 0x2, then notifies property 1 and requests a pass.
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
        // No observable fields, so no change is ever reported.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags together under the lock keeps a concurrent update from
            // being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
// Read Values
        SettingActivity activity = mActivity;

        // Registration runs only on a pass after invalidateAll; setActivity alone leaves these
        // listeners as they were.
        if ((dirtyFlags & 0x4L) != 0) {
// Callback Registrations
            backView.setOnClickListener(callbackBack);
            cancellationView.setOnClickListener(callbackCancellation);
            logOutView.setOnClickListener(callbackLogOut);
            userInfoView.setOnClickListener(callbackUserInfo);
            phoneView.setOnClickListener(callbackPhone);
            cacheView.setOnClickListener(callbackCache);
            agreementView.setOnClickListener(callbackAgreement);
            privacyView.setOnClickListener(callbackPrivacy);
            feedbackView.setOnClickListener(callbackFeedback);
            aboutView.setOnClickListener(callbackAbout);
            // tvCall gets number 9, which also leads to toAbout, the same as aboutView's number 8.
            tvCall.setOnClickListener(callbackCallAbout);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(
            int id,
            View view
    ) {
        // A number outside 1 to 11 matches no case and the click does nothing.
        switch (id) {
            case 1: {
                // localize variables for thread safety
                SettingActivity activity = mActivity;
                // The local copy makes the null check and the call see one reference; with no
                // activity set, back does nothing.
                boolean activityNull = activity != null;
                // activity.finish()
                if (activityNull) {
                    activity.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                SettingActivity activity = mActivity;
                boolean activityNull = activity != null;
                // activity.toUserInfo()
                if (activityNull) {
                    activity.toUserInfo();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                SettingActivity activity = mActivity;
                boolean activityNull = activity != null;
                // activity.updatePhone()
                if (activityNull) {
                    activity.updatePhone();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                SettingActivity activity = mActivity;
                // Clearing the cache needs a set activity; otherwise the tap is ignored.
                boolean activityNull = activity != null;
                // activity.clearCache()
                if (activityNull) {
                    activity.clearCache();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                SettingActivity activity = mActivity;
                boolean activityNull = activity != null;
                // activity.toUserAgreement()
                if (activityNull) {
                    activity.toUserAgreement();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                SettingActivity activity = mActivity;
                boolean activityNull = activity != null;
                // activity.toPrivacyPolicy()
                if (activityNull) {
                    activity.toPrivacyPolicy();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                SettingActivity activity = mActivity;
                boolean activityNull = activity != null;
                // activity.toFeedBack()
                if (activityNull) {
                    activity.toFeedBack();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                SettingActivity activity = mActivity;
                boolean activityNull = activity != null;
                // activity.toAbout()
                if (activityNull) {
                    activity.toAbout();
                }
                break;
            }
            // Reached from tvCall and ends in the same toAbout call as case 8.
            case 9: {
                // localize variables for thread safety
                SettingActivity activity = mActivity;
                boolean activityNull = activity != null;
                // activity.toAbout()
                if (activityNull) {
                    activity.toAbout();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                SettingActivity activity = mActivity;
                boolean activityNull = activity != null;
                // activity.toCancellation()
                if (activityNull) {
                    // Runs only when an activity has been set.
                    activity.toCancellation();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                SettingActivity activity = mActivity;
                // Log out, like every other case, is skipped while mActivity is null.
                boolean activityNull = activity != null;
                // activity.logOut()
                if (activityNull) {
                    activity.logOut();
                }
                break;
            }
        }
    }
}

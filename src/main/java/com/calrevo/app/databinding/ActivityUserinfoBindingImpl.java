/*
 * Wires the user info screen so that six views forward taps to a UserInfoActivity. The public
 * constructor lets mapBindings fill a twelve-slot array, passes five id-mapped slots to the
 * superclass and keeps the seven numbered views itself. It then builds six click listeners tagged
 * with ids 1 to 6 and marks everything dirty. executeBindings attaches those listeners only on a
 * full invalidation, and _internalCallbackOnClick switches on the listener id to pick the activity
 * method. mDirtyFlags is the state shared by the setters, invalidateAll and executeBindings, and
 * each method that touches it does so under synchronized(this).
 */
package com.calrevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityUserinfoBindingImpl extends ActivityUserinfoBinding implements com.calrevo.app.generated.callback.OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to a slot in the bindings array. Slots 7 to 11 are the ones
        // cast and passed to the superclass constructor, so a slot number here and the matching
        // bindings[] index there must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296496, 7);
        sViewsWithIds.put(2131297114, 8);
        sViewsWithIds.put(2131296984, 9);
        sViewsWithIds.put(2131296927, 10);
        sViewsWithIds.put(2131296920, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1. Its listener carries id 1, so a tap finishes the activity.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Slot 2. A tap runs updateAvatar through listener id 2.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * Slot 3. A tap runs updateName through listener id 3.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * Slot 4. A tap runs updateGender through listener id 4.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    /**
     * Slot 5. A tap runs updateBirthday through listener id 5.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    /**
     * Slot 6. A tap runs updateAddress through listener id 6.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    // click callbacks
    private final android.view.View.OnClickListener mCallback188;
    /**
     * The callback numbers do not match the listener ids: mCallback183 carries id 1 and
     * mCallback188 carries id 6, as set in the constructor.
     */
    private final android.view.View.OnClickListener mCallback186;
    private final android.view.View.OnClickListener mCallback187;
    private final android.view.View.OnClickListener mCallback184;
    private final android.view.View.OnClickListener mCallback185;
    private final android.view.View.OnClickListener mCallback183;

    public ActivityUserinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the seven numbered views 0 to 6, plus the five entries of sViewsWithIds at
        // 7 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityUserinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange can always return false. Slot 7 is the ImageView, and slots 11, 10, 9 and
        // 8 follow in the superclass's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag on each numbered view only served mapBindings to find it, so it is cleared once
        // the view is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback188 = new com.calrevo.app.generated.callback.OnClickListener(this, 6);
        mCallback186 = new com.calrevo.app.generated.callback.OnClickListener(this, 4);
        mCallback187 = new com.calrevo.app.generated.callback.OnClickListener(this, 5);
        mCallback184 = new com.calrevo.app.generated.callback.OnClickListener(this, 2);
        mCallback185 = new com.calrevo.app.generated.callback.OnClickListener(this, 3);
        mCallback183 = new com.calrevo.app.generated.callback.OnClickListener(this, 1);
        // Called last, so the first executeBindings finds all six listeners already built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidation bit. Assigning it rather than OR-ing drops the
                // activity bit, which executeBindings never tests.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set only by setActivity, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 3 is the name and id 1 the activity. Any other id returns false, so the caller
     * knows this layout has no such variable. A value of the wrong type fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setActivity((com.calrevo.app.activity.UserInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: it sets no dirty bit, sends no notification and requests no rebind,
     * and executeBindings reads no name.
     */
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
    }
    /**
     * Stores the activity, sets bit 0x2, notifies property id 1 and asks for a rebind. Listeners
     * read mActivity at tap time, so a new activity takes effect on the next tap even though
     * executeBindings ignores bit 0x2.
     */
    @Override
    public void setActivity(@Nullable com.calrevo.app.activity.UserInfoActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so bits a setter sets while binding runs
        // are kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrevo.app.activity.UserInfoActivity activity = mActivity;

        // Listeners are attached only on a full invalidation. After the constructor's
        // invalidateAll they stay in place, and a later setActivity alone does not touch them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback183);
            this.mboundView2.setOnClickListener(mCallback184);
            this.mboundView3.setOnClickListener(mCallback185);
            this.mboundView4.setOnClickListener(mCallback186);
            this.mboundView5.setOnClickListener(mCallback187);
            this.mboundView6.setOnClickListener(mCallback188);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // For example, a tap on mboundView4 fires mCallback186, whose id 4 selects updateGender.
        // Each case reads mActivity once and does nothing when it is null, so taps before
        // setActivity or after setActivity(null) are ignored.
        switch(callbackId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.calrevo.app.activity.UserInfoActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                com.calrevo.app.activity.UserInfoActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.updateAvatar();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity
                com.calrevo.app.activity.UserInfoActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.updateName();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // activity
                com.calrevo.app.activity.UserInfoActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.updateGender();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // activity
                com.calrevo.app.activity.UserInfoActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.updateBirthday();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // activity
                com.calrevo.app.activity.UserInfoActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.updateAddress();
                }
                break;
            }
        }
    }

    /**
     * No observable fields are registered, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}

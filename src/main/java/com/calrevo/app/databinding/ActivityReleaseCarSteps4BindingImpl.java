/*
 * Connects a layout made of a LinearLayout root, two ImageViews, five TextViews and four EditTexts
 * to a ReleaseCarSteps4Activity by sending seven click listeners into one dispatch method. The
 * constructor fills a 12-slot array through mapBindings and passes most of the views to the
 * superclass. It then calls invalidateAll so that the first executeBindings pass attaches the
 * listeners. The listeners do not hold the activity: each click reads mActivity at that moment, so
 * clicks do nothing while it is null. mDirtyFlags, guarded by synchronized(this), is shared by the
 * setters, invalidateAll and executeBindings.
 */
package com.calrevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrevo.app.R;
import com.calrevo.app.generated.callback.OnClickListener;

public class ActivityReleaseCarSteps4BindingImpl extends ActivityReleaseCarSteps4Binding implements com.calrevo.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the four EditTexts are looked up by view id, from edit_price at slot 8 to
        // edit_phone at slot 11. Slots 0 to 7, the root and the clickable views, are not listed
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_price, 8);
        sViewsWithIds.put(R.id.edit_new_price, 9);
        sViewsWithIds.put(R.id.edit_name, 10);
        sViewsWithIds.put(R.id.edit_phone, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback128;
    private final android.view.View.OnClickListener mCallback129;
    private final android.view.View.OnClickListener mCallback126;
    private final android.view.View.OnClickListener mCallback127;
    private final android.view.View.OnClickListener mCallback124;
    private final android.view.View.OnClickListener mCallback125;
    private final android.view.View.OnClickListener mCallback123;

    public ActivityReleaseCarSteps4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityReleaseCarSteps4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order: slot 10
        // goes first and slot 2 goes last. Reordering them would put views of the same type into
        // the wrong fields, or throw ClassCastException where the types differ.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared only on the views that receive a listener. setRootTag then associates
        // this binding with root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvByjl.setTag(null);
        this.tvClzk.setTag(null);
        this.tvGhf.setTag(null);
        this.tvNszk.setTag(null);
        this.tvWgcs.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new OnClickListener(this, 6);
        mCallback129 = new OnClickListener(this, 7);
        mCallback126 = new OnClickListener(this, 4);
        mCallback127 = new OnClickListener(this, 5);
        mCallback124 = new OnClickListener(this, 2);
        mCallback125 = new OnClickListener(this, 3);
        mCallback123 = new OnClickListener(this, 1);
        // This comes after the listener fields are assigned, so the executeBindings pass it leads
        // to finds them set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit, including the all-ones start value, with flag 2 (0x4), which
                // is the only bit executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any flag is set. The field starts as all ones and invalidateAll
            // leaves 0x4, so a new binding reports pending work until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 means name and id 1 means activity. For example, setVariable(1, someActivity) calls
        // setActivity and returns true, while setVariable(2, x) changes nothing and returns false.
        // A value of the wrong type throws ClassCastException at the cast.
        if (3 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setActivity((com.calrevo.app.activity.sellingcars.activity.ReleaseCarSteps4Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        // Only stores the value: no dirty bit is set, no notification is sent and no rebind is
        // requested, and no binding here reads mName.
        this.mName = Name;
    }

    @Override
    public void setActivity(@Nullable com.calrevo.app.activity.sellingcars.activity.ReleaseCarSteps4Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets bit 0x2 under the same lock that executeBindings uses. Because executeBindings
            // acts only on 0x4, this does not reattach the listeners; they read mActivity when
            // clicked.
            mDirtyFlags |= 0x2L;
        }
        // Property id 1 matches the activity variable id accepted by setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter that runs during this
            // pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrevo.app.activity.sellingcars.activity.ReleaseCarSteps4Activity activity = mActivity;

        // Only invalidateAll sets 0x4, so listeners are attached on the first pass and after each
        // invalidateAll, never because of setActivity.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback123);
            this.mboundView7.setOnClickListener(mCallback129);
            this.tvByjl.setOnClickListener(mCallback126);
            this.tvClzk.setOnClickListener(mCallback127);
            this.tvGhf.setOnClickListener(mCallback128);
            this.tvNszk.setOnClickListener(mCallback125);
            this.tvWgcs.setOnClickListener(mCallback124);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case calls one activity method only when mActivity is non-null, so clicks before
        // setActivity or after setActivity(null) are ignored. For example, id 1 from mboundView1
        // calls finish, and id 7 from mboundView7 calls next.
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                // activity
                com.calrevo.app.activity.sellingcars.activity.ReleaseCarSteps4Activity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.selectGHF();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // activity
                com.calrevo.app.activity.sellingcars.activity.ReleaseCarSteps4Activity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.next();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // activity
                com.calrevo.app.activity.sellingcars.activity.ReleaseCarSteps4Activity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.selectBYJL();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // activity
                com.calrevo.app.activity.sellingcars.activity.ReleaseCarSteps4Activity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.selectCLZK();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                com.calrevo.app.activity.sellingcars.activity.ReleaseCarSteps4Activity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.selectWGCS();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity
                com.calrevo.app.activity.sellingcars.activity.ReleaseCarSteps4Activity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.selectNSZK();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // activity
                com.calrevo.app.activity.sellingcars.activity.ReleaseCarSteps4Activity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.finish();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so there is never an observed field change to
        // react to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Connects the third car-release step layout to a ReleaseCarSteps3Activity and routes six
 * clickable views to its methods. The constructor fills an 8-slot array from the inflated layout
 * and passes five of those views to the parent. It then builds listeners with source ids 1 to 6
 * and marks everything dirty. executeBindings attaches the listeners on a full invalidation, and a
 * click returns through _internalCallbackOnClick, which calls the activity held at that moment.
 * mDirtyFlags is shared by the setters, invalidateAll, hasPendingBindings and executeBindings,
 * each of which reads or writes it under the object's lock.
 */
package com.calrevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The Listener interface lets the six OnClickListener objects call back into this binding with
 * their source id.
 */
public class ActivityReleaseCarSteps3BindingImpl extends ActivityReleaseCarSteps3Binding implements com.calrevo.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with this id goes to slot 7, which is the EditText handed to the parent; no
        // other slot is listed here.
        sViewsWithIds.put(2131296417, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The image view in slot 1 closes the screen through source id 1, and the one in slot 6 calls
     * next through source id 6.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    /**
     * A field's suffix and its source id differ: mCallback21 carries id 1 and mCallback26 carries
     * id 6.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    /**
     * Eight slots cover indices 0 to 7, the highest being the EditText at index 7.
     */
    public ActivityReleaseCarSteps3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 0 means no observable objects are watched, which matches
     * onFieldChange returning false.
     */
    private ActivityReleaseCarSteps3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The three views kept here and the parent's public views all have their tags cleared
        // before the root is tagged with this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvBxTime.setTag(null);
        this.tvKeyNumber.setTag(null);
        this.tvNjTime.setTag(null);
        this.tvSx.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.calrevo.app.generated.callback.OnClickListener(this, 5);
        mCallback26 = new com.calrevo.app.generated.callback.OnClickListener(this, 6);
        mCallback23 = new com.calrevo.app.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.calrevo.app.generated.callback.OnClickListener(this, 4);
        mCallback21 = new com.calrevo.app.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.calrevo.app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only the invalidate-all bit is assigned, so a pending 0x2 from setActivity is lost. This
        // changes nothing, since executeBindings tests only 0x4.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from a setter or invalidateAll until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 3 means name and id 1 means activity; any other id returns false. A value of the
        // wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (3 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setActivity((com.calrevo.app.activity.sellingcars.activity.ReleaseCarSteps3Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        // Stores the name without setting a dirty bit or requesting a rebind; executeBindings
        // never reads it.
        this.mName = Name;
    }

    @Override
    public void setActivity(@Nullable com.calrevo.app.activity.sellingcars.activity.ReleaseCarSteps3Activity Activity) {
        // Marks flag 0x2 and notifies property 1. Existing listeners need no rebinding because
        // they read mActivity when clicked.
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
        // The snapshot and the reset happen together under the lock, so a bit set by a concurrent
        // setter survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrevo.app.activity.sellingcars.activity.ReleaseCarSteps3Activity activity = mActivity;

        // Only the invalidate-all bit attaches listeners. For example, tvSx receives mCallback25
        // with id 5, so its click reaches selectSXState.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback21);
            this.mboundView6.setOnClickListener(mCallback26);
            this.tvBxTime.setOnClickListener(mCallback22);
            this.tvKeyNumber.setOnClickListener(mCallback24);
            this.tvNjTime.setOnClickListener(mCallback23);
            this.tvSx.setOnClickListener(mCallback25);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mActivity to a local, tests it for null, and then calls one method. An
        // unset activity makes the click do nothing, and ids outside 1 to 6 match no case.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // activity
                com.calrevo.app.activity.sellingcars.activity.ReleaseCarSteps3Activity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.selectSXState();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity
                com.calrevo.app.activity.sellingcars.activity.ReleaseCarSteps3Activity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.selectNJXime();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // activity
                com.calrevo.app.activity.sellingcars.activity.ReleaseCarSteps3Activity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.selectKeyNumber();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // activity
                com.calrevo.app.activity.sellingcars.activity.ReleaseCarSteps3Activity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    // Id 1, from the image view in slot 1, finishes the activity.
                    activity.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                com.calrevo.app.activity.sellingcars.activity.ReleaseCarSteps3Activity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.selectTBXime();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // activity
                com.calrevo.app.activity.sellingcars.activity.ReleaseCarSteps3Activity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    // Id 6, from the image view in slot 6, calls next.
                    activity.next();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): activity
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

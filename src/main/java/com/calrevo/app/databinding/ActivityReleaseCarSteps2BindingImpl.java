/*
 * Binds the second car-release step layout to a ReleaseCarSteps2Activity and routes ten clickable
 * views to that activity's methods. The constructor maps the inflated layout into a 14-slot array
 * and passes eleven of those views to the parent class. It then builds one click listener for each
 * source id from 1 to 10 and marks everything dirty. executeBindings attaches the listeners on a
 * full invalidation, and each click comes back through _internalCallbackOnClick, which calls
 * whatever activity is held at that moment. mDirtyFlags is the state shared by the setters,
 * invalidateAll, hasPendingBindings and executeBindings, each of which reads or writes it under
 * the object's own lock.
 */
package com.calrevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the callback Listener interface lets each OnClickListener built with this object
 * call back into _internalCallbackOnClick, passing its own source id.
 */
public class ActivityReleaseCarSteps2BindingImpl extends ActivityReleaseCarSteps2Binding implements com.calrevo.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound, so mapBindings receives null for them.
        sIncludes = null;
        // Maps view ids to slots in the bindings array: mapBindings puts the view with each listed
        // id at the given index. Slots 11, 12 and 13 therefore hold the three EditText views that
        // are passed to the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296427, 11);
        sViewsWithIds.put(2131296424, 12);
        sViewsWithIds.put(2131296420, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views have no public field in the parent class and are kept here. Slot 1 and slot 10
     * are the image views whose clicks reach finish and next through source ids 1 and 10.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback139;
    /**
     * Each callback field wraps this binding with a fixed source id, and the number in the field
     * name is not that id. For example, mCallback137 is built with id 5 and ends in selectPF.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback137;
    @Nullable
    private final android.view.View.OnClickListener mCallback138;
    @Nullable
    private final android.view.View.OnClickListener mCallback135;
    @Nullable
    private final android.view.View.OnClickListener mCallback136;
    @Nullable
    private final android.view.View.OnClickListener mCallback133;
    @Nullable
    private final android.view.View.OnClickListener mCallback134;
    @Nullable
    private final android.view.View.OnClickListener mCallback142;
    @Nullable
    private final android.view.View.OnClickListener mCallback140;
    @Nullable
    private final android.view.View.OnClickListener mCallback141;

    /**
     * A slot count of 14 gives the bindings array indices 0 to 13, which matches the highest index
     * read in the private constructor.
     */
    public ActivityReleaseCarSteps2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * This constructor receives the array that mapBindings filled. The local field count of 0
     * means no observable objects are tracked, which is consistent with onFieldChange always
     * returning false.
     */
    private ActivityReleaseCarSteps2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Every bound view has its tag cleared once mapBindings has located it, including the
        // views stored in the parent's fields. setRootTag then tags the root view with this
        // binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.tvCity.setTag(null);
        this.tvColor.setTag(null);
        this.tvDrive.setTag(null);
        this.tvGh.setTag(null);
        this.tvModel.setTag(null);
        this.tvPf.setTag(null);
        this.tvRegistrationTime.setTag(null);
        this.tvTransmission.setTag(null);
        setRootTag(root);
        // listeners
        mCallback139 = new com.calrevo.app.generated.callback.OnClickListener(this, 7);
        mCallback137 = new com.calrevo.app.generated.callback.OnClickListener(this, 5);
        mCallback138 = new com.calrevo.app.generated.callback.OnClickListener(this, 6);
        mCallback135 = new com.calrevo.app.generated.callback.OnClickListener(this, 3);
        mCallback136 = new com.calrevo.app.generated.callback.OnClickListener(this, 4);
        mCallback133 = new com.calrevo.app.generated.callback.OnClickListener(this, 1);
        mCallback134 = new com.calrevo.app.generated.callback.OnClickListener(this, 2);
        mCallback142 = new com.calrevo.app.generated.callback.OnClickListener(this, 10);
        mCallback140 = new com.calrevo.app.generated.callback.OnClickListener(this, 8);
        mCallback141 = new com.calrevo.app.generated.callback.OnClickListener(this, 9);
        // This call replaces the field's initial all-ones value with only the invalidate-all bit,
        // so the first executeBindings attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are assigned rather than ORed, so a pending 0x2 bit is dropped. The next pass
        // is unaffected because executeBindings tests only 0x4.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from the moment a setter or invalidateAll sets a bit until the next
        // executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 3 selects name and id 1 selects activity. Any other id returns false, which
        // tells the caller the variable was not handled. A value of the wrong type makes the cast
        // throw ClassCastException, while null passes through to the setter.
        boolean variableSet = true;
        if (3 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setActivity((com.calrevo.app.activity.sellingcars.activity.ReleaseCarSteps2Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mName = Name;
    }

    @Override
    public void setActivity(@Nullable com.calrevo.app.activity.sellingcars.activity.ReleaseCarSteps2Activity Activity) {
        // Sets flag 0x2, notifies observers of property 1 and schedules a rebind. Clicks see the
        // new activity at once, because the callbacks read mActivity when they fire rather than
        // when they are attached.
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
        // The flags are copied and cleared in one locked step. A setter that runs during this pass
        // therefore sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrevo.app.activity.sellingcars.activity.ReleaseCarSteps2Activity activity = mActivity;

        // Listeners are attached only on a full invalidation; a later setActivity sets only 0x2
        // and leaves them in place. After construction the flags are 0x4, or 0x6 if setActivity
        // ran before the first pass, and either value passes this test.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback133);
            this.mboundView10.setOnClickListener(mCallback142);
            this.tvCity.setOnClickListener(mCallback141);
            this.tvColor.setOnClickListener(mCallback135);
            this.tvDrive.setOnClickListener(mCallback139);
            this.tvGh.setOnClickListener(mCallback140);
            this.tvModel.setOnClickListener(mCallback138);
            this.tvPf.setOnClickListener(mCallback137);
            this.tvRegistrationTime.setOnClickListener(mCallback134);
            this.tvTransmission.setOnClickListener(mCallback136);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Maps the source id of the clicked listener to one activity method. For example, tvDrive
        // gets mCallback139, which is built with id 7, so a tap lands in case 7 and calls
        // selectDrive. An id with no case does nothing.
        switch(sourceId) {
            case 7: {
                // localize variables for thread safety
                // activity
                com.calrevo.app.activity.sellingcars.activity.ReleaseCarSteps2Activity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                // mActivity is read once into a local, so the null check and the call use the same
                // object even if setActivity runs on another thread. With no activity set, the
                // click is ignored.
                if (activityJavaLangObjectNull) {



                    activity.selectDrive();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // activity
                com.calrevo.app.activity.sellingcars.activity.ReleaseCarSteps2Activity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.selectPF();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // activity
                com.calrevo.app.activity.sellingcars.activity.ReleaseCarSteps2Activity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.selectModel();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity
                com.calrevo.app.activity.sellingcars.activity.ReleaseCarSteps2Activity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.selectColor();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // activity
                com.calrevo.app.activity.sellingcars.activity.ReleaseCarSteps2Activity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.selectGearbox();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // activity
                com.calrevo.app.activity.sellingcars.activity.ReleaseCarSteps2Activity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    // Source id 1 comes from the image view in slot 1 and closes the screen.
                    activity.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                com.calrevo.app.activity.sellingcars.activity.ReleaseCarSteps2Activity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.selectTime();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // activity
                com.calrevo.app.activity.sellingcars.activity.ReleaseCarSteps2Activity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    // Source id 10 comes from the image view in slot 10.
                    activity.next();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // activity
                com.calrevo.app.activity.sellingcars.activity.ReleaseCarSteps2Activity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.selectGHNumber();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // activity
                com.calrevo.app.activity.sellingcars.activity.ReleaseCarSteps2Activity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.selectAre();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, because this binding registers no observable fields.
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

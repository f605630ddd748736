/*
 * Connects the activity_reservation layout to a ReservationActivity through two click listeners,
 * one on the image in slot 1 and one on tvNext in slot 2. The constructor fills a 29-slot array
 * through mapBindings and passes 27 views to the superclass in that class's parameter order. It
 * keeps the root and the image, then calls invalidateAll so that the first executeBindings pass
 * attaches both listeners. Each click reads mActivity at that moment through
 * _internalCallbackOnClick, while the name variable is stored but drives nothing. mDirtyFlags,
 * locked on this, links the setters, invalidateAll and executeBindings.
 */
package com.calrevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrevo.app.R;
import com.calrevo.app.generated.callback.OnClickListener;

public class ActivityReservationBindingImpl extends ActivityReservationBinding implements com.calrevo.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Twenty-six views are found by id, at slots 3 to 28. Slots 0 to 2 hold the root,
        // mboundView1 and tvNext, the views this class attaches behaviour to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_project, 3);
        sViewsWithIds.put(R.id.tv_reservation_user, 4);
        sViewsWithIds.put(R.id.tv_reservation_user_phone, 5);
        sViewsWithIds.put(R.id.tv_car_models, 6);
        sViewsWithIds.put(R.id.tv_license_plate, 7);
        sViewsWithIds.put(R.id.edit_input_number, 8);
        sViewsWithIds.put(R.id.tv_day_1, 9);
        sViewsWithIds.put(R.id.tv_day_2, 10);
        sViewsWithIds.put(R.id.tv_day_3, 11);
        sViewsWithIds.put(R.id.tv_day_4, 12);
        sViewsWithIds.put(R.id.tv_day_5, 13);
        sViewsWithIds.put(R.id.tv_day_6, 14);
        sViewsWithIds.put(R.id.tv_day_7, 15);
        sViewsWithIds.put(R.id.rtv_time_1, 16);
        sViewsWithIds.put(R.id.rtv_time_2, 17);
        sViewsWithIds.put(R.id.rtv_time_3, 18);
        sViewsWithIds.put(R.id.rtv_time_4, 19);
        sViewsWithIds.put(R.id.rtv_time_5, 20);
        sViewsWithIds.put(R.id.rtv_time_6, 21);
        sViewsWithIds.put(R.id.rtv_time_7, 22);
        sViewsWithIds.put(R.id.rtv_time_8, 23);
        sViewsWithIds.put(R.id.rtv_time_9, 24);
        sViewsWithIds.put(R.id.rtv_time_10, 25);
        sViewsWithIds.put(R.id.rtv_time_11, 26);
        sViewsWithIds.put(R.id.rtv_time_12, 27);
        sViewsWithIds.put(R.id.tv_input_note, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback158;
    private final android.view.View.OnClickListener mCallback159;

    public ActivityReservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 29 slots, 0 to 28; the last is tv_input_note.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots jump to fit the superclass parameter order: rtvTime1 comes from slot 16,
        // rtvTime10 to rtvTime12 from slots 25 to 27, and rtvTime2 from slot 17. tvNext comes from
        // slot 2, the only TextView not listed in sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.sybeto.app_base.view.radiu.RadiusEditText) bindings[8]
            , (com.sybeto.app_base.view.radiu.RadiusTextView) bindings[16]
            , (com.sybeto.app_base.view.radiu.RadiusTextView) bindings[25]
            , (com.sybeto.app_base.view.radiu.RadiusTextView) bindings[26]
            , (com.sybeto.app_base.view.radiu.RadiusTextView) bindings[27]
            , (com.sybeto.app_base.view.radiu.RadiusTextView) bindings[17]
            , (com.sybeto.app_base.view.radiu.RadiusTextView) bindings[18]
            , (com.sybeto.app_base.view.radiu.RadiusTextView) bindings[19]
            , (com.sybeto.app_base.view.radiu.RadiusTextView) bindings[20]
            , (com.sybeto.app_base.view.radiu.RadiusTextView) bindings[21]
            , (com.sybeto.app_base.view.radiu.RadiusTextView) bindings[22]
            , (com.sybeto.app_base.view.radiu.RadiusTextView) bindings[23]
            , (com.sybeto.app_base.view.radiu.RadiusTextView) bindings[24]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared only on the views that get a listener: the root, mboundView1 and
        // tvNext.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        // listeners
        mCallback158 = new OnClickListener(this, 1);
        mCallback159 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses the same bit layout as the flag mapping at the end of the class: 0x4 is the
                // only bit executeBindings tests.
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
        // Id 3 means name and id 1 means activity. For example, setVariable(3, "x") sets mName and
        // returns true, setVariable(1, "x") throws ClassCastException at the cast, and any other
        // id returns false.
        if (3 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setActivity((com.calrevo.app.activity.ReservationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        // Only stores the value; no flag or notification follows, so setting a name schedules no
        // rebind.
        this.mName = Name;
    }

    @Override
    public void setActivity(@Nullable com.calrevo.app.activity.ReservationActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x2 marks the activity, but executeBindings checks only 0x4. A new activity takes
            // effect at the next click, not through rebinding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together under the lock means a setter that runs during
            // this pass sets bits for a later pass.
            mDirtyFlags = 0;
        }
        com.calrevo.app.activity.ReservationActivity activity = mActivity;

        // Runs after construction and after each invalidateAll. setActivity does not set this bit.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback158);
            this.tvNext.setOnClickListener(mCallback159);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null mActivity makes both clicks do nothing. tvNext (id 2) calls next and mboundView1
        // (id 1) calls finish.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.calrevo.app.activity.ReservationActivity activity = mActivity;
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
                com.calrevo.app.activity.ReservationActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.next();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero observed fields, so there is no field change to handle.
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

/*
 * Binds the personal screen: it finds 25 binding slots with mapBindings, passes them to the parent
 * constructor, and wires four click listeners to the bound views. Each listener is created with a
 * source id; on a click, _internalCallbackOnClick reads the current activity and dispatches to
 * onBackPressed, commit or reset. Listeners are attached in executeBindings only when the 0x4
 * dirty bit is set, and invalidateAll sets that bit during construction, so the first binding pass
 * attaches them. mDirtyFlags is shared by the setters, invalidateAll and executeBindings, and each
 * of them reads or writes it under the object lock.
 */
package com.calrevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrevo.app.R;

/**
 * This object is passed as the listener to each callback created in the constructor, together with
 * a source id that _internalCallbackOnClick switches on.
 */
public class ActivityApplyPersonalBindingImpl extends ActivityApplyPersonalBinding implements com.calrevo.app.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; it covers slots 5 to 24, while slots 0 to
     * 4 are not listed and mapBindings fills them from the views' binding tags, which the
     * constructor then clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot listed here is read once in the constructor, for example slot 9 becomes
        // nsvContent and slot 19 becomes rllIdcard.
        sViewsWithIds.put(2131296711, 5);
        sViewsWithIds.put(2131296573, 6);
        sViewsWithIds.put(2131296495, 7);
        sViewsWithIds.put(2131296370, 8);
        sViewsWithIds.put(R.id.nsv_content, 9);
        sViewsWithIds.put(2131296993, 10);
        sViewsWithIds.put(2131296995, 11);
        sViewsWithIds.put(2131296994, 12);
        sViewsWithIds.put(2131296725, 13);
        sViewsWithIds.put(2131296430, 14);
        sViewsWithIds.put(2131296422, 15);
        sViewsWithIds.put(2131296434, 16);
        sViewsWithIds.put(2131296421, 17);
        sViewsWithIds.put(2131296440, 18);
        sViewsWithIds.put(R.id.rll_idcard, 19);
        sViewsWithIds.put(2131296515, 20);
        sViewsWithIds.put(2131296516, 21);
        sViewsWithIds.put(2131296575, 22);
        sViewsWithIds.put(2131296979, 23);
        sViewsWithIds.put(2131297089, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bound views kept only in this class and not exposed as public fields: slot 1 gets a back
     * listener and slot 2 the commit listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * The number in each callback name is not its source id; for example, mCallback174 is created
     * with id 3 and set on tvBack.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback174;
    @Nullable
    private final android.view.View.OnClickListener mCallback172;
    @Nullable
    private final android.view.View.OnClickListener mCallback175;
    @Nullable
    private final android.view.View.OnClickListener mCallback173;

    /**
     * mapBindings walks the root tree and returns an array of 25 slots, which the private
     * constructor reads by index.
     */
    public ActivityApplyPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument is the slot for the matching parent field, for example cbAgreement from slot
     * 8, editName from 14, tvBack from 3 and tvReset from 4, while slot 0 is the root layout.
     */
    private ActivityApplyPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.sybeto.app_base.view.radiu.RadiusRelativeLayout) bindings[19]
            , (com.sybeto.app_base.view.radiu.RadiusLinearLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            );
        // Tags on the bound views are cleared once the views are found, and setRootTag stores this
        // binding on the root so that a later bind on that root can find it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvBack.setTag(null);
        this.tvReset.setTag(null);
        setRootTag(root);
        // listeners
        mCallback174 = new com.calrevo.app.generated.callback.OnClickListener(this, 3);
        mCallback172 = new com.calrevo.app.generated.callback.OnClickListener(this, 1);
        mCallback175 = new com.calrevo.app.generated.callback.OnClickListener(this, 4);
        mCallback173 = new com.calrevo.app.generated.callback.OnClickListener(this, 2);
        // Sets the 0x4 bit and requests the first pass, which attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the whole mask with 0x4 rather than adding to it; requestRebind then schedules
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, and stays true from construction until
        // executeBindings clears the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by numeric id: 3 goes to setName and 1 to setActivity; any other id changes
     * nothing and returns false, so setVariable(2, x) returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            // A value of the wrong type for a known id throws ClassCastException at this cast.
            setName((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setActivity((com.calrevo.app.activity.sellingcars.activity.ApplyPersonalActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value without setting a dirty bit or requesting a rebind.
     */
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
    }
    public void setActivity(@Nullable com.calrevo.app.activity.sellingcars.activity.ApplyPersonalActivity Activity) {
        // Clicks read mActivity when they happen, so a new activity takes effect on the next click
        // without reattaching any listener.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property-change observers of id 1 before requesting the rebind for the 0x2 bit
        // just set.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, because the local field count is 0, so there is never a
     * field change to handle here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a setter that runs during the pass
        // marks its change for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrevo.app.activity.sellingcars.activity.ApplyPersonalActivity activity = mActivity;

        // Only the invalidateAll bit attaches listeners; a pass started solely by setActivity,
        // with mask 0x2, skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback172);
            this.mboundView2.setOnClickListener(mCallback173);
            this.tvBack.setOnClickListener(mCallback174);
            this.tvReset.setOnClickListener(mCallback175);
        }
    }
    /**
     * Receives the source id of the clicked callback; for example, a tap on tvBack arrives as id 3
     * and calls onBackPressed if an activity is set.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.calrevo.app.activity.sellingcars.activity.ApplyPersonalActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        // mActivity is copied to a local once, so the null check and the call use the same object
        // even if setActivity runs meanwhile.
        activityJavaLangObjectNull = (activity) != (null);
        switch (sourceId) {
            // Ids 1 and 3, from mboundView1 and tvBack, both go back.
            case 1:
            case 3:
                if (activityJavaLangObjectNull) {
                    activity.onBackPressed();
                }
                break;
            // Id 2, from mboundView2, calls commit.
            case 2:
                if (activityJavaLangObjectNull) {
                    activity.commit();
                }
                break;
            // Id 4, from tvReset, calls reset.
            case 4:
                if (activityJavaLangObjectNull) {
                    activity.reset();
                }
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): Activity
        flag 2 (0x4L): null
    flag mapping end*/
}

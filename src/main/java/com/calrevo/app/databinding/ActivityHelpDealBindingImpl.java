/*
 * Wires the help-deal layout to a HelpDealActivity. The constructor fills sixteen view slots,
 * passes the named views to ActivityHelpDealBinding, keeps three more for itself and creates three
 * click callbacks with ids 1 to 3. The first executeBindings after invalidateAll attaches those
 * callbacks to the images in slots 1 and 3 and to tvCarModel. Each click goes through
 * _internalCallbackOnClick, which calls finish, commit or toChooseBrand on whatever activity is
 * stored at that moment. mDirtyFlags, guarded by synchronizing on this, records pending work: 0x2
 * for the activity, 0x4 for a full rebind.
 */
package com.calrevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrevo.app.R;

/**
 * Implements the callback Listener so each OnClickListener created in the constructor can call
 * back into _internalCallbackOnClick with its own id.
 */
public class ActivityHelpDealBindingImpl extends ActivityHelpDealBinding implements com.calrevo.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 3 hold the root, the two images kept below and tvCarModel. The id-only views
        // here take slots 4 to 15, which is why mapBindings is asked for 16 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_name, 4);
        sViewsWithIds.put(R.id.edit_phone, 5);
        sViewsWithIds.put(R.id.edit_note, 6);
        sViewsWithIds.put(R.id.tv_note_number, 7);
        sViewsWithIds.put(R.id.img_customer, 8);
        sViewsWithIds.put(R.id.img_pic1, 9);
        sViewsWithIds.put(R.id.img_pic2, 10);
        sViewsWithIds.put(R.id.img_pic3, 11);
        sViewsWithIds.put(R.id.img_pic4, 12);
        sViewsWithIds.put(R.id.img_pic5, 13);
        sViewsWithIds.put(R.id.img_pic6, 14);
        sViewsWithIds.put(R.id.img_photo, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityHelpDealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityHelpDealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. editNote comes from
        // slot 6 and editPhone from slot 5, so swapping them here would mislabel the two fields.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // tvCarModel lives in the superclass but still gets a listener, so its tag is cleared here
        // like those of the views kept in this class.
        this.tvCarModel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.calrevo.app.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.calrevo.app.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.calrevo.app.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners are created, so the first executeBindings finds them non-null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, the bit executeBindings checks before attaching listeners.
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
            // Id 3 routes to setName and id 1 to setActivity. Any other id returns false, so a
            // caller can tell the variable was not taken.
            if (3 == variableId) {
                setName((String) variable);
            }
            else if (1 == variableId) {
                setActivity((com.calrevo.app.activity.HelpDealActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        // Marks no dirty bit and requests no rebind; executeBindings never reads mName.
        this.mName = Name;
    }
    @Override
    public void setActivity(@Nullable com.calrevo.app.activity.HelpDealActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Marks 0x2, then notifies observers of property id 1 and schedules a rebind.
            // executeBindings ignores this bit, so a new activity only changes what later clicks
            // call.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a flag set by another thread
            // during this pass survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrevo.app.activity.HelpDealActivity activity = mActivity;
        // Listeners are attached only on a full rebind. A pass with only 0x2 from setActivity
        // leaves them alone, because they read mActivity at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback3);
            this.tvCarModel.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mActivity into a local once and checks it for null. Taps before
        // setActivity, or after it is set to null, are therefore ignored.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // activity
                com.calrevo.app.activity.HelpDealActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    // Id 3 comes from mCallback3, set on mboundView3.
                    activity.commit();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // activity
                com.calrevo.app.activity.HelpDealActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    // Id 1 comes from mCallback1, set on mboundView1.
                    activity.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                com.calrevo.app.activity.HelpDealActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    // Id 2 comes from mCallback2, set on tvCarModel.
                    activity.toChooseBrand();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}

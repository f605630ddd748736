/*
 * Concrete binding for a form layout with four text inputs, two images and several text views,
 * handing the id'd views to the superclass as fields. The first full rebind attaches two click
 * callbacks, one to the city text view and one to a text view found by its binding tag at slot 9.
 * Clicks reach _internalCallbackOnClick, which calls commit for source 2 and selectAre otherwise.
 * A name string is also accepted but only stored.
 */
package com.calrevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrevo.app.R;

public class ActivityChinaMerchantsBindingImpl extends ActivityChinaMerchantsBinding implements com.calrevo.app.generated.callback.OnClickListener.Listener {

    /**
     * Maps each view id to its slot in the bindings array, so mapBindings fills slots 1 to 8 in
     * the order the superclass constructor expects.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.edit_industry, 1);
        sViewsWithIds.put(R.id.edit_name, 2);
        sViewsWithIds.put(R.id.edit_note, 3);
        sViewsWithIds.put(R.id.edit_phone, 4);
        sViewsWithIds.put(R.id.img_customer, 5);
        sViewsWithIds.put(R.id.img_photo, 6);
        sViewsWithIds.put(R.id.tv_city, 7);
        sViewsWithIds.put(R.id.tv_note_number, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView9;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityChinaMerchantsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root, 1 to 8 come from the id table, and 9 is the tagged text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityChinaMerchantsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1–4 are the edit texts, 5–6 the images, and 7–8 the city and note-count text
        // views.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Source id 1 goes on the city view and 2 on slot 9; the click handler branches on these
        // numbers.
        mCallback1 = new com.calrevo.app.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.calrevo.app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the activity and 0x4 is invalidate-all; the name has no bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 sets the name and id 1 the activity; other ids return false.
        if (3 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setActivity((com.calrevo.app.activity.ChinaMerchantsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the string: no dirty bit, notification or rebind follows, and executeBindings
     * never reads it.
     */
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
    }

    public void setActivity(@Nullable com.calrevo.app.activity.ChinaMerchantsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches the listeners. A later setActivity sets 0x2 alone and relies
        // on the callbacks reading mActivity at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvCity.setOnClickListener(mCallback1);
            this.mboundView9.setOnClickListener(mCallback2);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.calrevo.app.activity.ChinaMerchantsActivity activity = mActivity;
        // Source 2 commits, and any other source, such as 1 from the city view, calls selectAre. A
        // null activity makes every click a no-op.
        if (sourceId == 2 && activity != null) {
            activity.commit();
        } else if ((activity) != (null)) {
            activity.selectAre();
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

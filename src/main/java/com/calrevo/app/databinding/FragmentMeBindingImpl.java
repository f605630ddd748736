/*
 * Binds the "me" fragment layout and routes clicks on 23 text views to MeFragment methods. The
 * constructor maps 31 slots. Slots 0 to 22 and slot 30 are kept in local fields, and slots 23 to
 * 29 (the id-mapped views) go to the superclass. Each clickable view gets its own OnClickListener
 * wrapper carrying a source id, and a click calls back into _internalCallbackOnClick with that id,
 * which reads the current fragment and dispatches. Listeners are attached only when
 * executeBindings sees the 0x4 bit set by invalidateAll, and each click reads mFragment at that
 * moment, so swapping the fragment needs no reattachment.
 */
package com.calrevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrevo.app.R;

public class FragmentMeBindingImpl extends FragmentMeBinding implements com.calrevo.app.generated.callback.OnClickListener.Listener {

    /**
     * Covers only slots 23 to 29, which are exactly the views handed to the superclass
     * constructor; the locally bound slots 0 to 22 and 30 have no entries here.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_member_content, 23);
        sViewsWithIds.put(R.id.img_user_avatar, 24);
        sViewsWithIds.put(R.id.rv_vehicle_list, 25);
        sViewsWithIds.put(R.id.tv_collection_number, 26);
        sViewsWithIds.put(R.id.tv_integral_number, 27);
        sViewsWithIds.put(R.id.tv_member_center, 28);
        sViewsWithIds.put(R.id.tv_user_name, 29);
    }
    /**
     * Root view in slot 0: it gets no listener and is kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The text views in slots 1 to 22 and 30 are the click targets, and each field's number equals
     * its slot and the source id of its callback.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView30;
    /**
     * Each callback field number matches the view it is attached to and the case label it reaches
     * in _internalCallbackOnClick, for example mCallback30 on mboundView30 leads to case 30.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots cover indices 0 to 30; slot 30 is the highest used, so the size must be raised
        // if a higher slot is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }
    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order; a mismatch breaks
        // the cast, or hands the wrong view to a field of the same type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        setRootTag(root);
        // Passing this registers the binding as the Listener, and the int is the source id echoed
        // back on click: a tap on mboundView7 arrives with id 7 and calls toIntegralShop.
        mCallback1 = new com.calrevo.app.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.calrevo.app.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.calrevo.app.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.calrevo.app.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.calrevo.app.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.calrevo.app.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.calrevo.app.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.calrevo.app.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.calrevo.app.generated.callback.OnClickListener(this, 9);
        mCallback10 = new com.calrevo.app.generated.callback.OnClickListener(this, 10);
        mCallback11 = new com.calrevo.app.generated.callback.OnClickListener(this, 11);
        mCallback12 = new com.calrevo.app.generated.callback.OnClickListener(this, 12);
        mCallback13 = new com.calrevo.app.generated.callback.OnClickListener(this, 13);
        mCallback14 = new com.calrevo.app.generated.callback.OnClickListener(this, 14);
        mCallback15 = new com.calrevo.app.generated.callback.OnClickListener(this, 15);
        mCallback16 = new com.calrevo.app.generated.callback.OnClickListener(this, 16);
        mCallback17 = new com.calrevo.app.generated.callback.OnClickListener(this, 17);
        mCallback18 = new com.calrevo.app.generated.callback.OnClickListener(this, 18);
        mCallback19 = new com.calrevo.app.generated.callback.OnClickListener(this, 19);
        mCallback20 = new com.calrevo.app.generated.callback.OnClickListener(this, 20);
        mCallback21 = new com.calrevo.app.generated.callback.OnClickListener(this, 21);
        mCallback22 = new com.calrevo.app.generated.callback.OnClickListener(this, 22);
        mCallback30 = new com.calrevo.app.generated.callback.OnClickListener(this, 30);
        // Runs last so that all callback fields are assigned before any rebind reads them in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit executeBindings tests before attaching listeners. setFragment
                // sets only 0x1, so a fragment change alone does not reattach them, which is not
                // needed because clicks read mFragment live.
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
        // Id 2 is the fragment and id 3 is the name; any other id returns false, and the casts
        // throw ClassCastException on an object of the wrong type.
        if (2 == variableId) {
            setFragment((com.calrevo.app.activity.main.fragment.MeFragment) variable);
        }
        else if (3 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.calrevo.app.activity.main.fragment.MeFragment Fragment) {
        // The field is assigned before the dirty bit and the notification, so observers and the
        // rebind see the new fragment.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setName(@Nullable java.lang.String Name) {
        // Only stores the value: no dirty bit, notification or rebind follows, and executeBindings
        // never reads mName.
        this.mName = Name;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and then resetting under one lock means a setter that runs during this pass
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True after invalidateAll, as on the first pass after construction, so all 23 listeners
        // are set once; a pass caused by setFragment alone (flags 0x1) skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
            this.mboundView9.setOnClickListener(mCallback9);
            this.mboundView10.setOnClickListener(mCallback10);
            this.mboundView11.setOnClickListener(mCallback11);
            this.mboundView12.setOnClickListener(mCallback12);
            this.mboundView13.setOnClickListener(mCallback13);
            this.mboundView14.setOnClickListener(mCallback14);
            this.mboundView15.setOnClickListener(mCallback15);
            this.mboundView16.setOnClickListener(mCallback16);
            this.mboundView17.setOnClickListener(mCallback17);
            this.mboundView18.setOnClickListener(mCallback18);
            this.mboundView19.setOnClickListener(mCallback19);
            this.mboundView20.setOnClickListener(mCallback20);
            this.mboundView21.setOnClickListener(mCallback21);
            this.mboundView22.setOnClickListener(mCallback22);
            this.mboundView30.setOnClickListener(mCallback30);
        }
    }
    /**
     * Every wrapper listener funnels here with its source id, and the clicked view argument is not
     * used. mFragment is read once into a local, so if the fragment is null (not yet set or
     * cleared) every click is a no-op.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.calrevo.app.activity.main.fragment.MeFragment fragment = mFragment;
        if ((fragment) != (null)) {
            // Ids 1 to 22 map in order to the navigation methods and id 30 to call(); an id with
            // no case, such as 25, falls through and does nothing.
            switch(sourceId) {
                case 1: fragment.toUserInfo(); break;
                case 2: fragment.toSetting(); break;
                case 3: fragment.toCustomer(); break;
                case 4: fragment.toSignIn(); break;
                case 5: fragment.toMyCollection(); break;
                case 6: fragment.toMyIntegral(); break;
                case 7: fragment.toIntegralShop(); break;
                case 8: fragment.toGoodsOrder(); break;
                case 9: fragment.toMemberCenter(); break;
                case 10: fragment.toMyCar(); break;
                case 11: fragment.toFootprint(); break;
                case 12: fragment.toSellingCars(); break;
                case 13: fragment.toMyReservation(); break;
                case 14: fragment.toMyCard(); break;
                case 15: fragment.toMyAddress(); break;
                case 16: fragment.toInviteFriends(); break;
                case 17: fragment.toCheckInsurance(); break;
                case 18: fragment.toInsured(); break;
                case 19: fragment.toInstallment(); break;
                case 20: fragment.toHelpDeal(); break;
                case 21: fragment.toChinaMerchants(); break;
                case 22: fragment.toBuyingCar(); break;
                case 30: fragment.call(); break;
            }
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

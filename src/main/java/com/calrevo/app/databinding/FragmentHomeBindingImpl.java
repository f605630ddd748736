/*
 * Connects the home screen layout to a HomeFragment. It collects the layout's views into an
 * indexed array, hands them to the base binding, and routes taps on six views to fragment methods.
 * The constructor creates six click listeners, each built with a source id, then marks everything
 * dirty. The first executeBindings pass attaches those listeners to their views. A tap reaches
 * _internalCallbackOnClick, which reads the fragment current at that moment and calls the method
 * for that id, so a fragment set later is used without any rebinding. mDirtyFlags is shared
 * between setters and executeBindings and is guarded by synchronizing on this.
 */
package com.calrevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrevo.app.R;
import com.calrevo.app.generated.callback.OnClickListener;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding logic to their slot in the bindings array; slots 7
     * to 35 are filled from this table, while slots 0 to 6 hold the root and the views that
     * receive click listeners.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.rv_exemption_classification, 8);
        sViewsWithIds.put(R.id.rv_exemption_information, 9);
        sViewsWithIds.put(R.id.rv_exemption_period, 10);
        sViewsWithIds.put(R.id.rv_exemption_point, 11);
        sViewsWithIds.put(R.id.rv_exemption_process, 12);
        sViewsWithIds.put(R.id.rv_exemption_process_tips, 13);
        sViewsWithIds.put(R.id.rv_exemption_result, 14);
        sViewsWithIds.put(R.id.rv_exemption_result_tips, 15);
        sViewsWithIds.put(R.id.ll_city, 16);
        sViewsWithIds.put(R.id.rtv_xsmdf, 17);
        sViewsWithIds.put(R.id.rtv_sslsk, 18);
        sViewsWithIds.put(R.id.rtv_jkblc, 19);
        sViewsWithIds.put(R.id.rtv_ggslc, 20);
        sViewsWithIds.put(R.id.rtv_jkblc_yesterday, 21);
        sViewsWithIds.put(R.id.rtv_sslsk_yesterday, 22);
        sViewsWithIds.put(R.id.rtv_ggslc_yesterday, 23);
        sViewsWithIds.put(R.id.rtv_xsmdf_yesterday, 24);
        sViewsWithIds.put(R.id.ll_order_state, 25);
        sViewsWithIds.put(R.id.ll_btylc, 26);
        sViewsWithIds.put(R.id.ll_dsjc, 27);
        sViewsWithIds.put(R.id.ll_clmmc, 28);
        sViewsWithIds.put(R.id.ll_ywc, 29);
        sViewsWithIds.put(R.id.ll_wwc, 30);
        sViewsWithIds.put(R.id.ll_gift, 31);
        sViewsWithIds.put(R.id.rv_notice_list, 32);
        sViewsWithIds.put(R.id.ll_notice_list, 33);
        sViewsWithIds.put(R.id.rv_car_list, 34);
        sViewsWithIds.put(R.id.rv_guess_like, 35);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 6 has no named field in the base binding, so it is kept here; it receives the listener
     * for source id 6, which calls toBuyingCar.
     */
    @Nullable
    private final android.widget.TextView mboundView6;
    // listeners
    private final View.OnClickListener mCallback164;
    /**
     * The number in each listener's name is not its source id: the constructor pairs 160 with 1,
     * 161 with 2, 162 with 3, 163 with 4, 164 with 5 and 165 with 6.
     */
    private final View.OnClickListener mCallback162;
    private final View.OnClickListener mCallback160;
    private final View.OnClickListener mCallback165;
    private final View.OnClickListener mCallback163;
    private final View.OnClickListener mCallback161;
    // Field variables
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Fills a 36-slot array (indices 0 to 35) from root, placing untagged views through
     * sViewsWithIds, then passes it to the private constructor.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are watched, which is
        // also why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[31]
            , (com.sybeto.app_base.view.radiu.RadiusRelativeLayout) bindings[29]
            , (com.sybeto.app_base.view.radiu.RadiusRelativeLayout) bindings[26]
            , (com.sybeto.app_base.view.radiu.RadiusRelativeLayout) bindings[28]
            , (com.sybeto.app_base.view.radiu.RadiusRelativeLayout) bindings[25]
            , (com.sybeto.app_base.view.radiu.RadiusRelativeLayout) bindings[30]
            , (com.sybeto.app_base.view.radiu.RadiusRelativeLayout) bindings[3]
            , (com.sybeto.app_base.view.radiu.RadiusTextView) bindings[21]
            , (com.sybeto.app_base.view.radiu.RadiusTextView) bindings[22]
            , (com.sybeto.app_base.view.radiu.RadiusTextView) bindings[23]
            , (com.sybeto.app_base.view.radiu.RadiusTextView) bindings[24]
            , (com.sybeto.app_base.view.radiu.RadiusTextView) bindings[17]
            , (com.sybeto.app_base.view.radiu.RadiusTextView) bindings[18]
            , (com.sybeto.app_base.view.radiu.RadiusTextView) bindings[19]
            , (com.sybeto.app_base.view.radiu.RadiusTextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the view tag on each of the seven views in slots 0 to 6, the views this binding
        // works on after they have been located.
        this.imgMessage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rrlSearch.setTag(null);
        this.tvCity.setTag(null);
        this.tvFootprint.setTag(null);
        this.tvGuesslike.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback164 = new OnClickListener(this, 5);
        mCallback162 = new OnClickListener(this, 3);
        mCallback160 = new OnClickListener(this, 1);
        mCallback165 = new OnClickListener(this, 6);
        mCallback163 = new OnClickListener(this, 4);
        mCallback161 = new OnClickListener(this, 2);
        // Raises bit 0x4 and schedules the first pass that installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs. It replaces the all-ones starting value and any pending
        // 0x1 bit with 0x4, the only bit executeBindings acts on.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Asks the base class to run executeBindings; the lock is already released at this point.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, either 0x1 from setFragment or 0x4 from a full
            // invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 2 and 3 are accepted; any other id changes nothing and returns false. A value
        // of the wrong type for id 2 or 3 throws ClassCastException at its cast.
        boolean variableSet = true;
        // variable id 2: fragment, 3: name
        if (2 == variableId) {
            setFragment((com.calrevo.app.activity.main.fragment.home.HomeFragment) variable);
        }
        else if (3 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.calrevo.app.activity.main.fragment.home.HomeFragment Fragment) {
        // Stores the field and raises bit 0x1, but executeBindings ignores 0x1, so no listener is
        // reattached. Clicks read mFragment when they happen, so a new fragment receives them at
        // once, and null makes every tap do nothing.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 2, the same id setVariable uses for fragment.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        // Only stores the value. It raises no dirty bit, sends no notification and requests no
        // rebind, and executeBindings never reads mName.
        this.mName = Name;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock and applied outside it. A setter running
        // meanwhile raises a fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrevo.app.activity.main.fragment.home.HomeFragment fragment = mFragment;
        // Only a full invalidation (0x4) attaches listeners; a pass started by setFragment alone
        // (0x1) touches no view. The listeners are final, so attaching them once is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imgMessage.setOnClickListener(mCallback161);
            this.mboundView6.setOnClickListener(mCallback165);
            this.rrlSearch.setOnClickListener(mCallback162);
            this.tvCity.setOnClickListener(mCallback160);
            this.tvFootprint.setOnClickListener(mCallback164);
            this.tvGuesslike.setOnClickListener(mCallback163);
        }
    }
    /**
     * Dispatches a tap by source id: 1 is tvCity to setCity, 2 is imgMessage to toMessage, 3 is
     * rrlSearch to search, 4 is tvGuesslike to guessLike, 5 is tvFootprint to footprint, and 6 is
     * the slot-6 text view to toBuyingCar. For example, tapping tvCity fires mCallback160, built
     * with id 1, which lands in case 1 and calls setCity. Ids outside 1 to 6 do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.calrevo.app.activity.main.fragment.home.HomeFragment fragment1 = mFragment;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment1) != (null);
                // mFragment is read once into a local so the null check and the call see the same
                // reference even if setFragment runs in between; with no fragment the tap is
                // dropped.
                if (fragmentJavaLangObjectNull) {



                    fragment1.setCity();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.calrevo.app.activity.main.fragment.home.HomeFragment fragment1 = mFragment;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment1) != (null);
                // Reached from imgMessage through mCallback161; a null fragment drops the tap.
                if (fragmentJavaLangObjectNull) {



                    fragment1.toMessage();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment
                com.calrevo.app.activity.main.fragment.home.HomeFragment fragment2 = mFragment;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment2) != (null);
                // Reached from rrlSearch through mCallback162.
                if (fragmentJavaLangObjectNull) {



                    fragment2.search();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fragment
                com.calrevo.app.activity.main.fragment.home.HomeFragment fragment3 = mFragment;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment3) != (null);
                // Reached from tvGuesslike through mCallback163.
                if (fragmentJavaLangObjectNull) {



                    fragment3.guessLike();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // fragment
                com.calrevo.app.activity.main.fragment.home.HomeFragment fragment4 = mFragment;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment4) != (null);
                // Reached from tvFootprint through mCallback164.
                if (fragmentJavaLangObjectNull) {



                    fragment4.footprint();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // fragment
                com.calrevo.app.activity.main.fragment.home.HomeFragment fragment5 = mFragment;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment5) != (null);
                // Reached from the slot-6 view through mCallback165, the only dispatch target
                // without a named view field.
                if (fragmentJavaLangObjectNull) {



                    fragment5.toBuyingCar();
                }
                break;
            }
        }
    }
}

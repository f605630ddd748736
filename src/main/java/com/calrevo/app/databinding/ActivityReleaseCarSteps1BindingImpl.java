/*
 * Concrete binding for the first release-car step. It maps nine views, wires four click listeners,
 * and routes each click by source id to a method on the bound activity. mDirtyFlags, guarded by
 * the instance lock, holds pending work: bit 0x2 means the listeners need wiring and bit 0x1 means
 * the activity changed. Setters and invalidateAll set bits and request a rebind. executeBindings
 * then takes and clears the bits and applies only what the 0x2 bit asks for.
 */
package com.calrevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrevo.app.R;

public class ActivityReleaseCarSteps1BindingImpl extends ActivityReleaseCarSteps1Binding implements com.calrevo.app.generated.callback.OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The id-bearing car images and the licence image take slots 5 to 8 of a nine-slot array.
    // Slots 0 to 4 hold the root, two image views and the two text views, all found by their
    // binding tags.
    sViewsWithIds.put(R.id.img_car_1, 5);
    sViewsWithIds.put(R.id.img_car_2, 6);
    sViewsWithIds.put(R.id.img_car_3, 7);
    sViewsWithIds.put(R.id.img_jsz, 8);
  }
  private final LinearLayout mboundView0;
  private final ImageView mboundView1;
  private final ImageView mboundView4;
  private long mDirtyFlags = -1L;

  private final android.view.View.OnClickListener mCallback27;
  private final android.view.View.OnClickListener mCallback28;
  private final android.view.View.OnClickListener mCallback30;
  private final android.view.View.OnClickListener mCallback29;

  public ActivityReleaseCarSteps1BindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityReleaseCarSteps1BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[2] becomes tvCarBrand and bindings[3] becomes tvMorePic. The text views keep their
    // binding-tag positions, not id lookups.
    super(bindingComponent, root, 0, (ImageView) bindings[5], (ImageView) bindings[6],
            (ImageView) bindings[7], (ImageView) bindings[8], (TextView) bindings[2], (TextView) bindings[3]);
    mDirtyFlags = -1L;
    this.mboundView0 = (LinearLayout) bindings[0];
    mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    mboundView1.setTag(null);
    this.mboundView4 = (ImageView) bindings[4];
    mboundView4.setTag(null);
    // These tags were needed only to find the views during mapBindings, so they are cleared once
    // the views are mapped.
    this.tvCarBrand.setTag(null);
    this.tvMorePic.setTag(null);
    setRootTag(root);

    // The field names do not follow the source ids. mCallback27 is id 1, mCallback28 is id 2,
    // mCallback29 is id 3 and mCallback30 is id 4, and that id picks the switch case on click.
    this.mCallback27 = new com.calrevo.app.generated.callback.OnClickListener(this, 1);
    this.mCallback28 = new com.calrevo.app.generated.callback.OnClickListener(this, 2);
    this.mCallback30 = new com.calrevo.app.generated.callback.OnClickListener(this, 4);
    this.mCallback29 = new com.calrevo.app.generated.callback.OnClickListener(this, 3);
    // invalidateAll overwrites the -1 set above, so the first pass sees only bit 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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

  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 1 is accepted. Any other id returns false and changes nothing.
    if (1 == variableId) {
      setActivity((com.calrevo.app.activity.sellingcars.activity.ReleaseCarSteps1Activity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setActivity(@Nullable com.calrevo.app.activity.sellingcars.activity.ReleaseCarSteps1Activity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // executeBindings ignores this bit. Clicks reach the new activity anyway because each
      // callback reads mActivity when it fires.
      mDirtyFlags |= 0x1L;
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
      // The flags are copied and zeroed under the lock, so a setActivity call during binding keeps
      // its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.calrevo.app.activity.sellingcars.activity.ReleaseCarSteps1Activity activity = mActivity;

    // Wiring: mboundView1 gets id 1 (finish), tvCarBrand gets id 2 (toChooseBrand), tvMorePic gets
    // id 3 (toPicDetail) and mboundView4 gets id 4 (next).
    if ((dirtyFlags & 0x2L) != 0) {

        this.mboundView1.setOnClickListener(mCallback27);
      this.mboundView4.setOnClickListener(mCallback30);
      this.tvCarBrand.setOnClickListener(mCallback28);
      this.tvMorePic.setOnClickListener(mCallback29);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Each case reads mActivity afresh and skips the call when it is null, so clicks before
    // setActivity are ignored. An id with no case falls through the switch silently.
    switch(sourceId) {
      case 1: {

        com.calrevo.app.activity.sellingcars.activity.ReleaseCarSteps1Activity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


          activity.finish();
        }
        break;
      }
      case 2: {

        com.calrevo.app.activity.sellingcars.activity.ReleaseCarSteps1Activity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


          // Source id 2 comes from tvCarBrand.
          activity.toChooseBrand();
        }
        break;
      }
      case 3: {

        com.calrevo.app.activity.sellingcars.activity.ReleaseCarSteps1Activity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


          // Source id 3 comes from tvMorePic.
          activity.toPicDetail();
        }
        break;
      }
      case 4: {

        com.calrevo.app.activity.sellingcars.activity.ReleaseCarSteps1Activity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


          // Source id 4 comes from mboundView4, the view in binding slot 4.
          activity.next();
        }
        break;
      }
    }
  }
}

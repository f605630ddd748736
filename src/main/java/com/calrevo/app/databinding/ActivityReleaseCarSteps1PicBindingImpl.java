/*
 * Concrete binding for the picture screen of the first release-car step. It maps four views, wires
 * two click listeners, and sends each click to the bound activity by source id: id 1 calls
 * finish() and id 2 calls next(). mDirtyFlags, guarded by the instance lock, records pending work.
 * Bit 0x4 means the listeners need wiring and bit 0x2 means the activity changed. executeBindings
 * takes and clears the bits, and only the 0x4 bit changes views.
 */
package com.calrevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrevo.app.R;

public class ActivityReleaseCarSteps1PicBindingImpl extends ActivityReleaseCarSteps1PicBinding implements com.calrevo.app.generated.callback.OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the RecyclerView needs an id lookup, and it goes to slot 3 of the four-slot array. The
    // root RelativeLayout, the image view and the text view occupy slots 0 to 2 through their
    // binding tags.
    sViewsWithIds.put(R.id.rv_list, 3);
  }
  private final RelativeLayout mboundView0;
  private final ImageView mboundView1;
  private final TextView mboundView2;
  private long mDirtyFlags = -1L;

  private final android.view.View.OnClickListener mCallback155;
  private final android.view.View.OnClickListener mCallback154;

  public ActivityReleaseCarSteps1PicBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityReleaseCarSteps1PicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[3]);
    mDirtyFlags = -1L;
    this.mboundView0 = (RelativeLayout) bindings[0];
    // These tags served only to find the views during mapBindings, so they are cleared after
    // mapping.
    mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    mboundView2.setTag(null);
    setRootTag(root);

    // The numbering is reversed from the field names: mCallback155 carries source id 2 and
    // mCallback154 carries source id 1.
    this.mCallback155 = new com.calrevo.app.generated.callback.OnClickListener(this, 2);
    this.mCallback154 = new com.calrevo.app.generated.callback.OnClickListener(this, 1);
    // This overwrites the -1 set above, so the first binding pass sees only bit 0x4.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Variable id 3 goes to setName and id 1 to setActivity. Any other id returns false and
    // changes nothing.
    if (3 == variableId) {
      setName((String) variable);
    }
    else if (1 == variableId) {
      setActivity((com.calrevo.app.activity.sellingcars.activity.ReleaseCarSteps1PicActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setName(@Nullable String Name) {
    // Only stores the value. executeBindings never reads mName, so there is no dirty bit or
    // rebind.
    this.mName = Name;
  }


  public void setActivity(@Nullable com.calrevo.app.activity.sellingcars.activity.ReleaseCarSteps1PicActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // A rebind caused only by this bit changes no views, because the callbacks read mActivity
      // when a click fires.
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
      dirtyFlags = mDirtyFlags;
      // The flags are copied and zeroed under the lock, so a setter running during binding keeps
      // its bit for the next pass.
      mDirtyFlags = 0;
    }
    com.calrevo.app.activity.sellingcars.activity.ReleaseCarSteps1PicActivity activity = mActivity;

    if ((dirtyFlags & 0x4L) != 0) {

        // The image view gets source id 1 and the text view gets source id 2.
        this.mboundView1.setOnClickListener(mCallback154);
      this.mboundView2.setOnClickListener(mCallback155);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Each case reads mActivity at click time and skips the call when it is null, so clicks before
    // setActivity are ignored.
    switch(sourceId) {
      case 1: {

        com.calrevo.app.activity.sellingcars.activity.ReleaseCarSteps1PicActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


          activity.finish();
        }
        break;
      }
      case 2: {

        com.calrevo.app.activity.sellingcars.activity.ReleaseCarSteps1PicActivity activity = mActivity;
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
}

/*
 * Concrete binding for the privacy policy screen. It maps the layout's views once, wires one click
 * listener onto the image view, and sends that click to the bound activity's finish(). Pending
 * work is kept as bits in mDirtyFlags, guarded by the instance lock. invalidateAll and setActivity
 * set bits and request a rebind, and executeBindings later clears the bits and applies the views
 * for the bits it took. Bit 0x4 stands for the listener wiring and bit 0x2 for the activity.
 */
package com.calrevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrevo.app.R;

public class ActivityPrivacyPolicyBindingImpl extends ActivityPrivacyPolicyBinding implements com.calrevo.app.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Only ll_privacy_policy needs an id lookup, and it goes to slot 2 of the three-slot bindings
    // array. Slots 0 and 1 hold the root and the image view, which are found by their binding
    // tags.
    sViewsWithIds.put(R.id.ll_privacy_policy, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  // listeners
  private final android.view.View.OnClickListener mCallback108;

  public ActivityPrivacyPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityPrivacyPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[2]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // These tags served only to find the views during mapBindings, so they are cleared once the
    // views are mapped.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback108 = new com.calrevo.app.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so after construction only the listener bit is pending,
        // not the all-ones initial value.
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
    // Variable id 3 goes to setName and id 1 to setActivity. Any other id returns false.
    if (3 == variableId) {
      setName((String) variable);
    }
    else if (1 == variableId) {
      setActivity((com.calrevo.app.activity.PrivacyPolicyActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the value. executeBindings never reads mName, so no dirty bit or rebind follows.
   */
  public void setName(@Nullable String Name) {
    this.mName = Name;
  }
  public void setActivity(@Nullable com.calrevo.app.activity.PrivacyPolicyActivity Activity) {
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
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and zeroed under the lock, so a setter that runs during binding
      // leaves its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.calrevo.app.activity.PrivacyPolicyActivity activity = mActivity;
    // Only the 0x4 bit wires views. A pass caused only by setActivity (bit 0x2) changes nothing,
    // because the callback reads mActivity when the view is clicked.
    if ((dirtyFlags & 0x4L) != 0) {
        this.mboundView1.setOnClickListener(mCallback108);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    com.calrevo.app.activity.PrivacyPolicyActivity activity = mActivity;
    // activity != null
    boolean activityJavaLangObjectNull = false;



    activityJavaLangObjectNull = (activity) != (null);
    // A click before setActivity, or after the activity is set to null, does nothing.
    if (activityJavaLangObjectNull) {




      activity.finish();
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Gives typed access to the activity_my_card layout and its one bindable variable, a
 * MyCardActivity. The static inflate creates the layout through the default binding component, and
 * bind wraps a view that is already inflated from that layout. A concrete subclass must supply
 * setActivity.
 */
package com.calrevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevo.app.R;

public abstract class ActivityMyCardBinding extends ViewDataBinding {
  /**
   * Holds the activity last passed to setActivity; getActivity returns it unchanged, which is null
   * until a value is set.
   */
  @Bindable
  protected com.calrevo.app.activity.mycard.MyCardActivity mActivity;

  protected ActivityMyCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActivity(@Nullable com.calrevo.app.activity.mycard.MyCardActivity activity);

  @Nullable
  public com.calrevo.app.activity.mycard.MyCardActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMyCardBinding>inflateInternal(inflater, R.layout.activity_my_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyCardBinding bind(@NonNull View view) {
    return (ActivityMyCardBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_card);
  }
}

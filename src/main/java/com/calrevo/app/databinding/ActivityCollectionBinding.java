/*
 * Base binding for the collection screen: one bindable CollectionActivity field, a getter for it,
 * and setActivity left to the generated subclass. inflate builds the activity_collection layout
 * under an optional parent, and bind wraps an existing view of that layout. Both use the default
 * binding component from DataBindingUtil.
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

public abstract class ActivityCollectionBinding extends ViewDataBinding {
  @Bindable
  protected com.calrevo.app.activity.collection.CollectionActivity mActivity;

  protected ActivityCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations also mark the variable dirty and schedule a rebind.
   */
  public abstract void setActivity(@Nullable com.calrevo.app.activity.collection.CollectionActivity activity);

  @Nullable
  public com.calrevo.app.activity.collection.CollectionActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityCollectionBinding>inflateInternal(inflater, R.layout.activity_collection, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCollectionBinding bind(@NonNull View view) {
    return (ActivityCollectionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_collection);
  }
}

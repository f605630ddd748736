/*
 * Abstract binding for the web page screen layout, with no view fields and one bindable variable,
 * the ShowWebActivity. inflate and bind create or attach the concrete subclass through the default
 * binding component. setActivity is left for that subclass to implement, so it can also mark the
 * binding dirty.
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

public abstract class ActivityShowWebBinding extends ViewDataBinding {
  @Bindable
  protected com.calrevo.app.activity.ShowWebActivity mActivity;

  protected ActivityShowWebBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActivity(@Nullable com.calrevo.app.activity.ShowWebActivity activity);

  @Nullable
  public com.calrevo.app.activity.ShowWebActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityShowWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityShowWebBinding>inflateInternal(inflater, R.layout.activity_show_web, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from R.layout.activity_show_web; the cast assumes the view
   * came from that layout.
   */
  public static ActivityShowWebBinding bind(@NonNull View view) {
    return (ActivityShowWebBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_show_web);
  }
}

/*
 * Abstract binding for the settings screen layout. It keeps final references to an avatar
 * ImageView and three TextViews from that layout, plus two bindable variables: a name string and
 * the SettingActivity. Instances come from inflate or bind, which pass the work to the data
 * binding runtime with the default component. The variable setters are left to a concrete
 * subclass, and the getters here only return the stored fields.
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

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgAvatar;

  @NonNull
  public final android.widget.TextView tvCache;

  @NonNull
  public final android.widget.TextView tvCall;

  @NonNull
  public final android.widget.TextView tvPhone;

  /**
   * Starts null, since no code here assigns it, so getName returns null until the subclass's
   * setName stores a value.
   */
  @Bindable
  protected java.lang.String mName;

  @Bindable
  protected com.calrevo.app.activity.SettingActivity mActivity;

  /**
   * Stores the four view references handed in by the subclass. The subclass must pass its view
   * slots in exactly this parameter order.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgAvatar, android.widget.TextView tvCache, android.widget.TextView tvCall, android.widget.TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.tvCache = tvCache;
    this.tvCall = tvCall;
    this.tvPhone = tvPhone;
  }

  public abstract void setName(@Nullable java.lang.String name);

  @Nullable
  public java.lang.String getName() {
    return mName;
  }

  public abstract void setActivity(@Nullable com.calrevo.app.activity.SettingActivity activity);

  @Nullable
  public com.calrevo.app.activity.SettingActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return (ActivitySettingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_setting);
  }
}

/*
 * Abstract binding for the user info screen layout. It exposes an avatar ImageView and four
 * TextViews from that layout, plus two bindable variables: a name string and the UserInfoActivity.
 * inflate and bind produce the concrete subclass through the default binding component with
 * R.layout.activity_userinfo. That subclass implements both setters, and the getters here return
 * the stored fields, which are null until set.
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

public abstract class ActivityUserinfoBinding extends ViewDataBinding {
  /**
   * View references are final and assigned once in the constructor, so they stay fixed for the
   * life of the binding.
   */
  @NonNull
  public final android.widget.ImageView imgAvatar;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvBirthday;

  @NonNull
  public final android.widget.TextView tvGender;

  @NonNull
  public final android.widget.TextView tvUserName;

  @Bindable
  protected java.lang.String mName;

  @Bindable
  protected com.calrevo.app.activity.UserInfoActivity mActivity;

  /**
   * The subclass must pass the views in exactly this order: avatar, address, birthday, gender,
   * user name. Since four share the TextView type, a swap would compile but wire the wrong view.
   */
  protected ActivityUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgAvatar, android.widget.TextView tvAddress, android.widget.TextView tvBirthday, android.widget.TextView tvGender, android.widget.TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.tvAddress = tvAddress;
    this.tvBirthday = tvBirthday;
    this.tvGender = tvGender;
    this.tvUserName = tvUserName;
  }

  public abstract void setName(@Nullable java.lang.String name);

  @Nullable
  public java.lang.String getName() {
    return mName;
  }

  public abstract void setActivity(@Nullable com.calrevo.app.activity.UserInfoActivity activity);

  @Nullable
  public com.calrevo.app.activity.UserInfoActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityUserinfoBinding>inflateInternal(inflater, R.layout.activity_userinfo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUserinfoBinding bind(@NonNull View view) {
    return (ActivityUserinfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_userinfo);
  }
}

/*
 * Gives typed access to the activity_phone_login layout and its one bindable PhoneLoginActivity
 * variable. The static inflate and bind factories use the default binding component. The subclass
 * implements setActivity, and its click handlers call into the activity held here.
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

public abstract class ActivityPhoneLoginBinding extends ViewDataBinding {
  /**
   * Read by the subclass's click handler at click time; when null, clicks on the bound views are
   * ignored.
   */
  @Bindable
  protected com.calrevo.app.login.PhoneLoginActivity mActivity;

  protected ActivityPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActivity(@Nullable com.calrevo.app.login.PhoneLoginActivity activity);

  @Nullable
  public com.calrevo.app.login.PhoneLoginActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityPhoneLoginBinding>inflateInternal(inflater, R.layout.activity_phone_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPhoneLoginBinding bind(@NonNull View view) {
    return (ActivityPhoneLoginBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_phone_login);
  }
}

/*
 * Abstract binding for the user agreement screen layout, with no view fields and one bindable
 * UserAgreementActivity variable. inflate creates it from R.layout.activity_user_agreement, and
 * bind wraps an existing view of that layout; both go through the default binding component.
 * setActivity is implemented by the concrete subclass.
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

public abstract class ActivityUserAgreementBinding extends ViewDataBinding {
  /**
   * Set through the subclass's setActivity and read back by getActivity; null until set.
   */
  @Bindable
  protected com.calrevo.app.activity.UserAgreementActivity mActivity;

  protected ActivityUserAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActivity(@Nullable com.calrevo.app.activity.UserAgreementActivity activity);

  @Nullable
  public com.calrevo.app.activity.UserAgreementActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityUserAgreementBinding>inflateInternal(inflater, R.layout.activity_user_agreement, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast, so the view must come from the same layout.
   */
  public static ActivityUserAgreementBinding bind(@NonNull View view) {
    return (ActivityUserAgreementBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_user_agreement);
  }
}

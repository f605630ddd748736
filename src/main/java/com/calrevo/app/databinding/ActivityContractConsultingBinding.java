/*
 * Base binding for the contract-consulting layout, holding the ContractConsultingActivity as its
 * only bindable variable. Subclasses implement setActivity, and getActivity returns the field as
 * stored, which is null until set. inflate creates the activity_contract_consulting view under an
 * optional parent and returns the matching binding, while bind attaches one to a view already
 * inflated from that layout. Both use DataBindingUtil's default component.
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

public abstract class ActivityContractConsultingBinding extends ViewDataBinding {
  @Bindable
  protected com.calrevo.app.activity.ContractConsultingActivity mActivity;

  protected ActivityContractConsultingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActivity(@Nullable com.calrevo.app.activity.ContractConsultingActivity activity);

  @Nullable
  public com.calrevo.app.activity.ContractConsultingActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityContractConsultingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater's rule: when true, the inflated view is added to root.
    return ViewDataBinding.<ActivityContractConsultingBinding>inflateInternal(inflater, R.layout.activity_contract_consulting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityContractConsultingBinding bind(@NonNull View view) {
    return (ActivityContractConsultingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_contract_consulting);
  }
}

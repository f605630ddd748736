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

public abstract class ScreeningModelsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvModels;

  @Bindable
  protected com.calrevo.app.activity.main.fragment.buyingcar.screening.models.ModelsFragment mFragment;

  @Bindable
  protected java.lang.String mName;

  protected ScreeningModelsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvModels) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvModels = rvModels;
  }

  public abstract void setFragment(@Nullable com.calrevo.app.activity.main.fragment.buyingcar.screening.models.ModelsFragment fragment);

  @Nullable
  public com.calrevo.app.activity.main.fragment.buyingcar.screening.models.ModelsFragment getFragment() {
    return mFragment;
  }

  public abstract void setName(@Nullable java.lang.String name);

  @Nullable
  public java.lang.String getName() {
    return mName;
  }

  @NonNull
  public static ScreeningModelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ScreeningModelsBinding>inflateInternal(inflater, R.layout.screening_models, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ScreeningModelsBinding bind(@NonNull View view) {
    return (ScreeningModelsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.screening_models);
  }
}

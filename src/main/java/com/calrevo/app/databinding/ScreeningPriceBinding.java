/*
 * Declares the typed handle for the screening price layout: final references to its range seek
 * bar, its commit and price-scope text views and the tv_price RecyclerView, plus bindable name and
 * fragment values. Subclasses implement both setters and wire the views, and the getters return
 * the stored fields. All static inflate and bind overloads resolve to R.layout.screening_price.
 * The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.calrevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrevo.app.R;
import com.calrevo.app.activity.main.fragment.buyingcar.screening.price.PriceFragment;
import com.calrevo.app.view.rangeseekbar.RangeSeekBar;

public abstract class ScreeningPriceBinding extends ViewDataBinding {
  @NonNull
  public final RangeSeekBar rsbRange;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final RecyclerView tvPrice;

  @NonNull
  public final TextView tvPriceScope;

  /**
   * Written by the subclass's setName and returned by getName; null until set.
   */
  @Bindable
  protected String mName;

  @Bindable
  protected PriceFragment mFragment;

  /**
   * Receives views the subclass has already cast from its bindings array. _localFieldCount is the
   * number of observable fields the subclass tracks, and the implementation passes 0.
   */
  protected ScreeningPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RangeSeekBar rsbRange, TextView tvCommit, RecyclerView tvPrice, TextView tvPriceScope) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rsbRange = rsbRange;
    this.tvCommit = tvCommit;
    this.tvPrice = tvPrice;
    this.tvPriceScope = tvPriceScope;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setFragment(@Nullable PriceFragment Fragment);

  @Nullable
  public PriceFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static ScreeningPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreeningPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates screening_price and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ScreeningPriceBinding>inflateInternal(inflater, R.layout.screening_price, root, attachToRoot, component);
  }

  @NonNull
  public static ScreeningPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreeningPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout params are not resolved against any container.
    return ViewDataBinding.<ScreeningPriceBinding>inflateInternal(inflater, R.layout.screening_price, null, false, component);
  }

  public static ScreeningPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreeningPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes that view came from screening_price.
    return (ScreeningPriceBinding)bind(component, view, R.layout.screening_price);
  }
}

/*
 * Declares the typed handle for the screening screen layout: seven RecyclerViews, a commit
 * TextView, a reset RadiusTextView and a single bindable fragment, with no name variable. The
 * subclass implements setFragment and wires the views, and getFragment returns the stored field.
 * All static inflate and bind overloads resolve to R.layout.screening_screen. Those without a
 * component argument use DataBindingUtil's default component.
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

import com.sybeto.app_base.view.radiu.RadiusTextView;
import com.calrevo.app.R;
import com.calrevo.app.activity.main.fragment.buyingcar.screening.screen.ScreeningFragment;

public abstract class ScreeningScreenBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvScreen1;

  @NonNull
  public final RecyclerView rvScreen2;

  @NonNull
  public final RecyclerView rvScreen3;

  @NonNull
  public final RecyclerView rvScreen4;

  @NonNull
  public final RecyclerView rvScreen5;

  @NonNull
  public final RecyclerView rvScreen6;

  @NonNull
  public final RecyclerView rvScreen7;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final RadiusTextView tvReset;

  /**
   * Set by the subclass's setFragment and returned by getFragment. It is null until set, which is
   * the case the click handlers test for.
   */
  @Bindable
  protected ScreeningFragment mFragment;

  /**
   * The subclass passes the views already cast and in this order: rvScreen1 to rvScreen7, then
   * tvCommit and tvReset. Seven arguments share the RecyclerView type, so swapping two of them
   * would still compile and attach the wrong list.
   */
  protected ScreeningScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvScreen1, RecyclerView rvScreen2, RecyclerView rvScreen3,
      RecyclerView rvScreen4, RecyclerView rvScreen5, RecyclerView rvScreen6,
      RecyclerView rvScreen7, TextView tvCommit, RadiusTextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvScreen1 = rvScreen1;
    this.rvScreen2 = rvScreen2;
    this.rvScreen3 = rvScreen3;
    this.rvScreen4 = rvScreen4;
    this.rvScreen5 = rvScreen5;
    this.rvScreen6 = rvScreen6;
    this.rvScreen7 = rvScreen7;
    this.tvCommit = tvCommit;
    this.tvReset = tvReset;
  }

  public abstract void setFragment(@Nullable ScreeningFragment Fragment);

  @Nullable
  public ScreeningFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static ScreeningScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreeningScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates screening_screen and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ScreeningScreenBinding>inflateInternal(inflater, R.layout.screening_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ScreeningScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreeningScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout params are not applied to any container.
    return ViewDataBinding.<ScreeningScreenBinding>inflateInternal(inflater, R.layout.screening_screen, null, false, component);
  }

  public static ScreeningScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreeningScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from screening_screen.
    return (ScreeningScreenBinding)bind(component, view, R.layout.screening_screen);
  }
}

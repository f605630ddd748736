/*
 * Exposes the activity_my_reservation layout as a typed object holding a MagicIndicator, a
 * ViewPager and a bindable MyReservationActivity. A concrete subclass passes the two views to the
 * constructor, which keeps them in public final fields, and implements setActivity. inflate and
 * bind both use the default binding component.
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

public abstract class ActivityMyReservationBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, so the same view instance is returned for the binding's
   * whole life; vpIntegral follows the same rule.
   */
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpIntegral;

  /**
   * Null until setActivity stores a value; getActivity hands it back as is.
   */
  @Bindable
  protected com.calrevo.app.activity.myreservation.MyReservationActivity mActivity;

  protected ActivityMyReservationBinding(Object _bindingComponent, View _root, int _localFieldCount, net.lucode.hackware.magicindicator.MagicIndicator magicIndicator, androidx.viewpager.widget.ViewPager vpIntegral) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.vpIntegral = vpIntegral;
  }

  public abstract void setActivity(@Nullable com.calrevo.app.activity.myreservation.MyReservationActivity activity);

  @Nullable
  public com.calrevo.app.activity.myreservation.MyReservationActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMyReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMyReservationBinding>inflateInternal(inflater, R.layout.activity_my_reservation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyReservationBinding bind(@NonNull View view) {
    return (ActivityMyReservationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_reservation);
  }
}

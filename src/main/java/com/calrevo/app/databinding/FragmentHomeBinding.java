/*
 * Abstract binding for the home fragment layout, holding final references to thirty-four views of
 * that layout and two bindable variables: the HomeFragment and a name string. The concrete
 * subclass supplies the views through the constructor and implements both setters; the getters
 * here return the stored fields, which are null until set. inflate builds the binding from
 * R.layout.fragment_home, and bind wraps an already inflated view of it; both go through the
 * default binding component. Field name prefixes do not always match the view type, so check the
 * declared type before calling type-specific methods.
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

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * A BannerViewPager. The binding only holds the reference; any setup is done by its users.
   */
  @NonNull
  public final com.zhpan.bannerview.BannerViewPager banner;

  @NonNull
  public final android.widget.ImageView imgMessage;

  /**
   * A LinearLayout, distinct from rvNoticeList further down, which is the RecyclerView.
   */
  @NonNull
  public final android.widget.LinearLayout llNoticeList;

  @NonNull
  public final android.widget.LinearLayout llCity;

  @NonNull
  public final android.widget.LinearLayout llGift;

  /**
   * Despite the ll prefix, this field and the next four are RadiusRelativeLayout views from the
   * com.sybeto.app_base radiu package, not LinearLayouts. rrlSearch below has the same type.
   */
  @NonNull
  public final com.sybeto.app_base.view.radiu.RadiusRelativeLayout llYwc;

  @NonNull
  public final com.sybeto.app_base.view.radiu.RadiusRelativeLayout llBtylc;

  @NonNull
  public final com.sybeto.app_base.view.radiu.RadiusRelativeLayout llClmmc;

  @NonNull
  public final com.sybeto.app_base.view.radiu.RadiusRelativeLayout llOrderState;

  @NonNull
  public final com.sybeto.app_base.view.radiu.RadiusRelativeLayout llWwc;

  @NonNull
  public final com.sybeto.app_base.view.radiu.RadiusRelativeLayout rrlSearch;

  /**
   * Eight RadiusTextView fields follow: four with a Yesterday suffix and four without, sharing the
   * prefixes Jkblc, Sslsk, Ggslc and Xsmdf.
   */
  @NonNull
  public final com.sybeto.app_base.view.radiu.RadiusTextView rtvJkblcYesterday;

  @NonNull
  public final com.sybeto.app_base.view.radiu.RadiusTextView rtvSslskYesterday;

  @NonNull
  public final com.sybeto.app_base.view.radiu.RadiusTextView rtvGgslcYesterday;

  @NonNull
  public final com.sybeto.app_base.view.radiu.RadiusTextView rtvXsmdfYesterday;

  @NonNull
  public final com.sybeto.app_base.view.radiu.RadiusTextView rtvXsmdf;

  @NonNull
  public final com.sybeto.app_base.view.radiu.RadiusTextView rtvSslsk;

  @NonNull
  public final com.sybeto.app_base.view.radiu.RadiusTextView rtvJkblc;

  @NonNull
  public final com.sybeto.app_base.view.radiu.RadiusTextView rtvGgslc;

  /**
   * Three RecyclerView fields. These are the only list views here, since the later rv-prefixed
   * fields are TextViews.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvNoticeList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCarList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGuessLike;

  @NonNull
  public final android.widget.TextView tvCity;

  @NonNull
  public final android.widget.TextView tvFootprint;

  @NonNull
  public final android.widget.TextView tvGuesslike;

  /**
   * Declared as a TextView even though its name starts with ll.
   */
  @NonNull
  public final android.widget.TextView llDsjc;

  /**
   * This field and the seven after it are plain TextViews despite the rv prefix, so RecyclerView
   * methods such as setAdapter are not available on them.
   */
  @NonNull
  public final android.widget.TextView rvExemptionClassification;

  @NonNull
  public final android.widget.TextView rvExemptionInformation;

  @NonNull
  public final android.widget.TextView rvExemptionPeriod;

  @NonNull
  public final android.widget.TextView rvExemptionPoint;

  @NonNull
  public final android.widget.TextView rvExemptionProcess;

  @NonNull
  public final android.widget.TextView rvExemptionProcessTips;

  @NonNull
  public final android.widget.TextView rvExemptionResult;

  @NonNull
  public final android.widget.TextView rvExemptionResultTips;

  /**
   * Assigned by the subclass's setFragment; getFragment returns it unchanged, and it is null
   * before that.
   */
  @Bindable
  protected com.calrevo.app.activity.main.fragment.home.HomeFragment mFragment;

  /**
   * Bindable name string, stored by the subclass's setName and read back by getName.
   */
  @Bindable
  protected java.lang.String mName;

  /**
   * Assigns each of the thirty-four views in parameter order. The subclass must pass its binding
   * slots in exactly this order, since many parameters share a type and a swap would compile but
   * wire the wrong view.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zhpan.bannerview.BannerViewPager banner, android.widget.ImageView imgMessage, android.widget.LinearLayout llNoticeList, android.widget.LinearLayout llCity, android.widget.LinearLayout llGift, com.sybeto.app_base.view.radiu.RadiusRelativeLayout llYwc, com.sybeto.app_base.view.radiu.RadiusRelativeLayout llBtylc, com.sybeto.app_base.view.radiu.RadiusRelativeLayout llClmmc, com.sybeto.app_base.view.radiu.RadiusRelativeLayout llOrderState, com.sybeto.app_base.view.radiu.RadiusRelativeLayout llWwc, com.sybeto.app_base.view.radiu.RadiusRelativeLayout rrlSearch, com.sybeto.app_base.view.radiu.RadiusTextView rtvJkblcYesterday, com.sybeto.app_base.view.radiu.RadiusTextView rtvSslskYesterday, com.sybeto.app_base.view.radiu.RadiusTextView rtvGgslcYesterday, com.sybeto.app_base.view.radiu.RadiusTextView rtvXsmdfYesterday, com.sybeto.app_base.view.radiu.RadiusTextView rtvXsmdf, com.sybeto.app_base.view.radiu.RadiusTextView rtvSslsk, com.sybeto.app_base.view.radiu.RadiusTextView rtvJkblc, com.sybeto.app_base.view.radiu.RadiusTextView rtvGgslc, androidx.recyclerview.widget.RecyclerView rvNoticeList, androidx.recyclerview.widget.RecyclerView rvCarList, androidx.recyclerview.widget.RecyclerView rvGuessLike, android.widget.TextView tvCity, android.widget.TextView tvFootprint, android.widget.TextView tvGuesslike, android.widget.TextView llDsjc, android.widget.TextView rvExemptionClassification, android.widget.TextView rvExemptionInformation, android.widget.TextView rvExemptionPeriod, android.widget.TextView rvExemptionPoint, android.widget.TextView rvExemptionProcess, android.widget.TextView rvExemptionProcessTips, android.widget.TextView rvExemptionResult, android.widget.TextView rvExemptionResultTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.imgMessage = imgMessage;
    this.llNoticeList = llNoticeList;
    this.llCity = llCity;
    this.llGift = llGift;
    this.llYwc = llYwc;
    this.llBtylc = llBtylc;
    this.llClmmc = llClmmc;
    this.llOrderState = llOrderState;
    this.llWwc = llWwc;
    this.rrlSearch = rrlSearch;
    this.rtvJkblcYesterday = rtvJkblcYesterday;
    this.rtvSslskYesterday = rtvSslskYesterday;
    this.rtvGgslcYesterday = rtvGgslcYesterday;
    this.rtvXsmdfYesterday = rtvXsmdfYesterday;
    this.rtvXsmdf = rtvXsmdf;
    this.rtvSslsk = rtvSslsk;
    this.rtvJkblc = rtvJkblc;
    this.rtvGgslc = rtvGgslc;
    this.rvNoticeList = rvNoticeList;
    this.rvCarList = rvCarList;
    this.rvGuessLike = rvGuessLike;
    this.tvCity = tvCity;
    this.tvFootprint = tvFootprint;
    this.tvGuesslike = tvGuesslike;
    this.llDsjc = llDsjc;
    this.rvExemptionClassification = rvExemptionClassification;
    this.rvExemptionInformation = rvExemptionInformation;
    this.rvExemptionPeriod = rvExemptionPeriod;
    this.rvExemptionPoint = rvExemptionPoint;
    this.rvExemptionProcess = rvExemptionProcess;
    this.rvExemptionProcessTips = rvExemptionProcessTips;
    this.rvExemptionResult = rvExemptionResult;
    this.rvExemptionResultTips = rvExemptionResultTips;
  }

  public abstract void setFragment(@Nullable com.calrevo.app.activity.main.fragment.home.HomeFragment fragment);

  @Nullable
  public com.calrevo.app.activity.main.fragment.home.HomeFragment getFragment() {
    return mFragment;
  }

  public abstract void setName(@Nullable java.lang.String name);

  @Nullable
  public java.lang.String getName() {
    return mName;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the inflated view's
    // parent.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view; the cast assumes it was inflated from R.layout.fragment_home.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return (FragmentHomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home);
  }
}

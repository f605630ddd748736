/*
 * Gives typed access to the activity_search layout. It holds nine named views, among them an
 * EditText, two TagFlowLayouts, a RecyclerView, a SmartRefreshLayout and a ClassicsHeader, plus
 * two bindable variables: a String name and a SearchActivity. The constructor stores the views in
 * public final fields. Concrete subclasses implement setName and setActivity. inflate and bind
 * both go through the default binding component.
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

public abstract class ActivitySearchBinding extends ViewDataBinding {
  /**
   * Each of the nine view fields is final and set once from the matching constructor argument, so
   * callers always get the instances passed in at construction.
   */
  @NonNull
  public final android.widget.EditText editSearchCar;

  @NonNull
  public final android.widget.ImageView imgBack;

  @NonNull
  public final android.widget.ImageView imgClose;

  @NonNull
  public final android.widget.LinearLayout llDefault;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCarList;

  @NonNull
  public final com.scwang.smart.refresh.header.ClassicsHeader shHeader;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final com.calrevo.app.view.flowlayout.TagFlowLayout tflHistoryTag;

  @NonNull
  public final com.calrevo.app.view.flowlayout.TagFlowLayout tflHostTag;

  /**
   * Text variable stored by setName; getName returns exactly what was last stored, or null before
   * any call.
   */
  @Bindable
  protected java.lang.String mName;

  /**
   * Activity stored by setActivity and returned as is by getActivity; null until set.
   */
  @Bindable
  protected com.calrevo.app.activity.search.SearchActivity mActivity;

  /**
   * A subclass must pass the views in this exact order. Swapping two arguments of the same type,
   * such as tflHistoryTag and tflHostTag or imgBack and imgClose, still compiles but makes each
   * field refer to the other view.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText editSearchCar, android.widget.ImageView imgBack, android.widget.ImageView imgClose, android.widget.LinearLayout llDefault, androidx.recyclerview.widget.RecyclerView rvCarList, com.scwang.smart.refresh.header.ClassicsHeader shHeader, com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout, com.calrevo.app.view.flowlayout.TagFlowLayout tflHistoryTag, com.calrevo.app.view.flowlayout.TagFlowLayout tflHostTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearchCar = editSearchCar;
    this.imgBack = imgBack;
    this.imgClose = imgClose;
    this.llDefault = llDefault;
    this.rvCarList = rvCarList;
    this.shHeader = shHeader;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tflHistoryTag = tflHistoryTag;
    this.tflHostTag = tflHostTag;
  }

  /**
   * Left abstract so the concrete subclass decides how a new name is stored and whether a rebind
   * follows.
   */
  public abstract void setName(@Nullable java.lang.String name);

  @Nullable
  public java.lang.String getName() {
    return mName;
  }

  public abstract void setActivity(@Nullable com.calrevo.app.activity.search.SearchActivity activity);

  @Nullable
  public com.calrevo.app.activity.search.SearchActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_search and returns its binding; attachToRoot decides whether the new view
    // is added to root.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_search; the cast assumes the binding found for
    // that layout is an ActivitySearchBinding.
    return (ActivitySearchBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_search);
  }
}

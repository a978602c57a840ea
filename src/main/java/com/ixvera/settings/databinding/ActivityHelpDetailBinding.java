/*
 * Gives typed access to six views of the activity_help_detail layout: four LinearLayouts
 * (llNotHelpful, llSolved, llThankYou and webView) and two TextViews (title and
 * tvCustomerService). The protected constructor stores them in final fields. The static factories
 * inflate the layout through inflateInternal with activity_help_detail or bind an already inflated
 * view with ViewDataBinding.bind, and the non-deprecated forms fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixvera.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.settings.R;

public abstract class ActivityHelpDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNotHelpful;

  @NonNull
  public final LinearLayout llSolved;

  @NonNull
  public final LinearLayout llThankYou;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final LinearLayout webView;

  /**
   * Four parameters are LinearLayout and two are TextView, so an argument swapped within either
   * group still compiles but attaches a field to the wrong view.
   */
  protected ActivityHelpDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNotHelpful, LinearLayout llSolved, LinearLayout llThankYou, TextView title,
      TextView tvCustomerService, LinearLayout webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNotHelpful = llNotHelpful;
    this.llSolved = llSolved;
    this.llThankYou = llThankYou;
    this.title = title;
    this.tvCustomerService = tvCustomerService;
    this.webView = webView;
  }

  @NonNull
  public static ActivityHelpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes root's layout
    // parameters.
    return ViewDataBinding.<ActivityHelpDetailBinding>inflateInternal(inflater, R.layout.activity_help_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpDetailBinding>inflateInternal(inflater, R.layout.activity_help_detail, null, false, component);
  }

  public static ActivityHelpDetailBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload, passing the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view inflated from activity_help_detail.
    return (ActivityHelpDetailBinding)bind(component, view, R.layout.activity_help_detail);
  }
}

/*
 * Exposes the cooperation layout's eleven views as final typed fields, plus the static factories
 * that produce a binding for R.layout.activity_cooperation. Inflate and bind both hand off to
 * ViewDataBinding, which builds the concrete subclass and passes the views to the constructor. The
 * fields do not change afterwards.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.base.widget.StatusBarView;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.tortator.yuya.R;

public abstract class ActivityCooperationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final LinearLayout llCompanyCard;

  @NonNull
  public final LinearLayout llCompanyProfile;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final ToolBarView toolbar;

  /**
   * Six TextViews share one type, so only the field names tell them apart.
   */
  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWebsite;

  /**
   * Arguments are matched by position only, in alphabetical order of field name. For instance,
   * tvSubtitle and tvTitle sit side by side with the same type, so swapping them would compile.
   */
  protected ActivityCooperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackground, LinearLayout llCompanyCard, LinearLayout llCompanyProfile,
      StatusBarView statusBar, ToolBarView toolbar, TextView tvCompanyName, TextView tvContent,
      TextView tvEmail, TextView tvSubtitle, TextView tvTitle, TextView tvWebsite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.llCompanyCard = llCompanyCard;
    this.llCompanyProfile = llCompanyProfile;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.tvCompanyName = tvCompanyName;
    this.tvContent = tvContent;
    this.tvEmail = tvEmail;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvWebsite = tvWebsite;
  }

  /**
   * Delegates with the default component; attachToParent decides whether the root is added to
   * parent.
   */
  @NonNull
  public static ActivityCooperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Chooses the concrete class from the layout id through ViewDataBinding and forwards the
   * component.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ActivityCooperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityCooperationBinding>inflateInternal(inflater, R.layout.activity_cooperation, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params.
   */
  @NonNull
  public static ActivityCooperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ActivityCooperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCooperationBinding>inflateInternal(inflater, R.layout.activity_cooperation, null, false, component);
  }

  /**
   * Wraps a root already inflated from activity_cooperation instead of creating new views.
   */
  public static ActivityCooperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCooperationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view really came from this layout.
    return (ActivityCooperationBinding)bind(component, view, R.layout.activity_cooperation);
  }
}

/*
 * Presents the daily attendance layout's sixteen views as final typed fields, including a
 * MonthCalendarView and two ShapeTextViews, together with the static factories for
 * R.layout.activity_daily_attendance. Every factory goes through ViewDataBinding, which creates
 * the concrete subclass and passes the found views to the constructor. Nothing reassigns the
 * fields after that.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.ixvera.base.widget.MonthCalendarView;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.tortator.yuya.R;

public abstract class ActivityDailyAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final MonthCalendarView calendarView;

  @NonNull
  public final ConstraintLayout clNum;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRili;

  @NonNull
  public final ImageView ivRili2;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * llSign is a ConstraintLayout, as is clNum, so the children of both take ConstraintLayout
   * params.
   */
  @NonNull
  public final ConstraintLayout llSign;

  @NonNull
  public final ToolBarView tbvTitleBar;

  @NonNull
  public final TextView tvRiliContent;

  /**
   * tvSign and tvSign2 are both ShapeTextView, while the other tv fields are plain TextView.
   */
  @NonNull
  public final ShapeTextView tvSign;

  @NonNull
  public final ShapeTextView tvSign2;

  @NonNull
  public final TextView tvSignContent;

  @NonNull
  public final TextView tvSignContent2;

  @NonNull
  public final TextView tvSignDesc;

  @NonNull
  public final TextView tvSignNum;

  /**
   * Views arrive in alphabetical field order. Four ImageViews and five plain TextViews share
   * types, so a swapped pair would compile and fill the wrong fields.
   */
  protected ActivityDailyAttendanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MonthCalendarView calendarView, ConstraintLayout clNum,
      ImageView ivLeft, ImageView ivRight, ImageView ivRili, ImageView ivRili2,
      LinearLayout llBottom, ConstraintLayout llSign, ToolBarView tbvTitleBar, TextView tvRiliContent,
      ShapeTextView tvSign, ShapeTextView tvSign2, TextView tvSignContent, TextView tvSignContent2,
      TextView tvSignDesc, TextView tvSignNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.clNum = clNum;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivRili = ivRili;
    this.ivRili2 = ivRili2;
    this.llBottom = llBottom;
    this.llSign = llSign;
    this.tbvTitleBar = tbvTitleBar;
    this.tvRiliContent = tvRiliContent;
    this.tvSign = tvSign;
    this.tvSign2 = tvSign2;
    this.tvSignContent = tvSignContent;
    this.tvSignContent2 = tvSignContent2;
    this.tvSignDesc = tvSignDesc;
    this.tvSignNum = tvSignNum;
  }

  /**
   * Takes the default component path; with attachToParent false, parent only lends layout params.
   */
  @NonNull
  public static ActivityDailyAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id and component to ViewDataBinding, which constructs the concrete binding.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ActivityDailyAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityDailyAttendanceBinding>inflateInternal(inflater, R.layout.activity_daily_attendance, parent, attachToParent, component);
  }

  /**
   * Inflates detached and without a parent, so the root has no layout params yet.
   */
  @NonNull
  public static ActivityDailyAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ActivityDailyAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDailyAttendanceBinding>inflateInternal(inflater, R.layout.activity_daily_attendance, null, false, component);
  }

  /**
   * Binds an existing root instead of inflating, using the default component.
   */
  public static ActivityDailyAttendanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDailyAttendanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base bind result; it is valid only for a view inflated from
    // activity_daily_attendance.
    return (ActivityDailyAttendanceBinding)bind(component, view, R.layout.activity_daily_attendance);
  }
}

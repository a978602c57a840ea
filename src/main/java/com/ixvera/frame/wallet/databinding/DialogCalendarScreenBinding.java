/*
 * Abstract data-binding class for a calendar dialog layout, exposing a CalendarView, four
 * ImageViews and a TextView. It has no bindable variables. The static inflate methods create
 * R.layout.dialog_calendar_screen through ViewDataBinding.inflateInternal, and the bind methods
 * wrap a view already inflated from it, with the overloads without a component passing
 * DataBindingUtil's default component. The fields are set once in the protected constructor, which
 * a concrete subclass calls with the views it found.
 */
package com.ixvera.frame.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.frame.wallet.R;
import com.haibin.calendarview.CalendarView;

public abstract class DialogCalendarScreenBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivLastMonth;

  @NonNull
  public final ImageView ivLastYear;

  @NonNull
  public final ImageView ivLaterMonth;

  @NonNull
  public final ImageView ivLaterYear;

  @NonNull
  public final TextView tvTime;

  /**
   * The view parameters are sorted by field name, so a subclass must pass them in exactly this
   * order.
   */
  protected DialogCalendarScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, ImageView ivLastMonth, ImageView ivLastYear,
      ImageView ivLaterMonth, ImageView ivLaterYear, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.ivLastMonth = ivLastMonth;
    this.ivLastYear = ivLastYear;
    this.ivLaterMonth = ivLaterMonth;
    this.ivLaterYear = ivLaterYear;
    this.tvTime = tvTime;
  }

  @NonNull
  public static DialogCalendarScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCalendarScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCalendarScreenBinding>inflateInternal(inflater, R.layout.dialog_calendar_screen, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCalendarScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCalendarScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the dialog's root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<DialogCalendarScreenBinding>inflateInternal(inflater, R.layout.dialog_calendar_screen, null, false, component);
  }

  @NonNull
  public static DialogCalendarScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCalendarScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated dialog_calendar_screen layout, since the result is cast
    // to this type.
    return (DialogCalendarScreenBinding)bind(component, view, R.layout.dialog_calendar_screen);
  }
}

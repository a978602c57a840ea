/*
 * Gives typed access to the views of the dialog_word_setting layout. Its static factories either
 * inflate that layout or attach to a view already inflated from it. Every factory ends in a
 * ViewDataBinding call keyed by R.layout.dialog_word_setting, and the library builds the concrete
 * subclass. That subclass looks up the views and passes them to the protected constructor, which
 * keeps them in final fields. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.ixvera.base.image.CheckView;
import com.tortator.yuya.R;

public abstract class DialogWordSettingBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnAmerican;

  @NonNull
  public final ShapeTextView btnBritish;

  @NonNull
  public final ShapeTextView btnFast;

  @NonNull
  public final ShapeTextView btnNormal;

  @NonNull
  public final ShapeTextView btnSlow;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final CheckView switchSentenceAutoPlay;

  @NonNull
  public final CheckView switchShowImage;

  @NonNull
  public final CheckView switchWordAutoPlay;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in alphabetical order of field name, not layout order. A subclass that passes two
   * ShapeTextView arguments in swapped positions still compiles, but stores each button under the
   * other's field.
   */
  protected DialogWordSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnAmerican, ShapeTextView btnBritish, ShapeTextView btnFast,
      ShapeTextView btnNormal, ShapeTextView btnSlow, ConstraintLayout headerView,
      CheckView switchSentenceAutoPlay, CheckView switchShowImage, CheckView switchWordAutoPlay,
      TextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAmerican = btnAmerican;
    this.btnBritish = btnBritish;
    this.btnFast = btnFast;
    this.btnNormal = btnNormal;
    this.btnSlow = btnSlow;
    this.headerView = headerView;
    this.switchSentenceAutoPlay = switchSentenceAutoPlay;
    this.switchShowImage = switchShowImage;
    this.switchWordAutoPlay = switchWordAutoPlay;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogWordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so this overload and the four-argument form produce the
    // same kind of binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWordSettingBinding>inflateInternal(inflater, R.layout.dialog_word_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWordSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout_ attributes have nothing to
    // resolve against and the returned root is not added anywhere, so the caller must place it.
    return ViewDataBinding.<DialogWordSettingBinding>inflateInternal(inflater, R.layout.dialog_word_setting, null, false, component);
  }

  public static DialogWordSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWordSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWordSettingBinding)bind(component, view, R.layout.dialog_word_setting);
  }
}

/*
 * Declares the guide screen's binding type, holding the Button and ImageView of fragment_guide,
 * with static ways to inflate that layout or attach to a view already inflated from it. Overloads
 * without a component forward DataBindingUtil's default component to the deprecated forms, which
 * call the ViewDataBinding runtime with R.layout.fragment_guide.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;

public abstract class FragmentGuideBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEnterApp;

  @NonNull
  public final ImageView imgPic;

  /**
   * The subclass supplies both views once here, and the final fields are not reassigned
   * afterwards.
   */
  protected FragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEnterApp, ImageView imgPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnterApp = btnEnterApp;
    this.imgPic = imgPic;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, leaving the caller to add the root view.
   */
  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_guide, since the runtime selects the binding by
   * that layout id before the cast.
   */
  @NonNull
  public static FragmentGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGuideBinding)bind(component, view, R.layout.fragment_guide);
  }
}

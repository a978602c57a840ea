/*
 * Typed handle for the personal-profile layout. Public final fields expose the introduction input,
 * the clear icon and the toolbar. The static factories either inflate
 * R.layout.activity_personal_profile or bind an existing view through the ViewDataBinding base.
 * The overloads without a component pass DataBindingUtil's default one to the deprecated overloads
 * that accept it.
 */
package com.ixvera.frame.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.base.edittext.BigInputEdittext;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.ixvera.frame.user.R;

public abstract class ActivityPersonalProfileBinding extends ViewDataBinding {
  @NonNull
  public final BigInputEdittext etIntroduction;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ToolBarView tbvBarTab;

  protected ActivityPersonalProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BigInputEdittext etIntroduction, ImageView ivClear,
      ToolBarView tbvBarTab) {
    super(_bindingComponent, _root, _localFieldCount);
    // The three views are found by the subclass before this constructor runs and are kept
    // unchanged afterwards.
    this.etIntroduction = etIntroduction;
    this.ivClear = ivClear;
    this.tbvBarTab = tbvBarTab;
  }

  @NonNull
  public static ActivityPersonalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated tree to root only when attachToRoot is true; a null root leaves it
    // detached whatever attachToRoot says.
    return ViewDataBinding.<ActivityPersonalProfileBinding>inflateInternal(inflater, R.layout.activity_personal_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root's layout attributes are not resolved against any
    // parent and the caller must attach the view.
    return ViewDataBinding.<ActivityPersonalProfileBinding>inflateInternal(inflater, R.layout.activity_personal_profile, null, false, component);
  }

  public static ActivityPersonalProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout, casting the generic result to this type.
    return (ActivityPersonalProfileBinding)bind(component, view, R.layout.activity_personal_profile);
  }
}

/*
 * Gives typed access to the activity_icp_zz_layout layout, whose only id-bearing view is a
 * PhotoView from the picture library, stored as a final field by the concrete subclass. The
 * inflate overloads create the view tree, with or without a parent, and bind wraps one that
 * already exists. The overloads without a component argument use DataBindingUtil's default
 * component and delegate.
 */
package com.ixvera.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.settings.R;
import com.luck.picture.lib.photoview.PhotoView;

public abstract class ActivityIcpZzLayoutBinding extends ViewDataBinding {
  /**
   * Filled from binding slot 1.
   */
  @NonNull
  public final PhotoView pview;

  /**
   * Passes the observed-field count to the base class; the subclass uses 0.
   */
  protected ActivityIcpZzLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView pview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pview = pview;
  }

  @NonNull
  public static ActivityIcpZzLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIcpZzLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding cast to this type.
    return ViewDataBinding.<ActivityIcpZzLayoutBinding>inflateInternal(inflater, R.layout.activity_icp_zz_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIcpZzLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIcpZzLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root is left detached.
    return ViewDataBinding.<ActivityIcpZzLayoutBinding>inflateInternal(inflater, R.layout.activity_icp_zz_layout, null, false, component);
  }

  public static ActivityIcpZzLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIcpZzLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on this layout's root view, since the cast expects this binding type.
    return (ActivityIcpZzLayoutBinding)bind(component, view, R.layout.activity_icp_zz_layout);
  }
}

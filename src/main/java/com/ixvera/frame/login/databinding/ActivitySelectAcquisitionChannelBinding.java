/*
 * Typed access to the activity_select_acquisition_channel layout, whose one exposed view is the
 * ChannelGridView field set by the constructor. The inflate overloads create the layout with or
 * without a parent and supply the default DataBindingComponent unless one is given. bind builds
 * the binding over a view already inflated from that layout. A concrete subclass locates the grid
 * in the tree and passes it in.
 */
package com.ixvera.frame.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.frame.login.R;
import com.ixvera.frame.login.widget.ChannelGridView;

public abstract class ActivitySelectAcquisitionChannelBinding extends ViewDataBinding {
  @NonNull
  public final ChannelGridView gvChannel;

  protected ActivitySelectAcquisitionChannelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChannelGridView gvChannel) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final and set once, so it refers to the same grid for the binding's whole life.
    this.gvChannel = gvChannel;
  }

  @NonNull
  public static ActivitySelectAcquisitionChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAcquisitionChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivitySelectAcquisitionChannelBinding>inflateInternal(inflater, R.layout.activity_select_acquisition_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectAcquisitionChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAcquisitionChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no layout parameters are taken from a container.
    return ViewDataBinding.<ActivitySelectAcquisitionChannelBinding>inflateInternal(inflater, R.layout.activity_select_acquisition_channel, null, false, component);
  }

  public static ActivitySelectAcquisitionChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectAcquisitionChannelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectAcquisitionChannelBinding)bind(component, view, R.layout.activity_select_acquisition_channel);
  }
}

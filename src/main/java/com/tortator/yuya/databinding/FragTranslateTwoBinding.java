/*
 * Gives typed access to the seven id'd views of the frag_translate_two layout. These are a
 * CustomRecyclerView crvMessages, an ImageView ivAudioNote, the input container layoutInput with
 * its SearchEditText, the status and toolbar views, and a plain View. Instances come from the
 * static inflate overloads, which inflate the layout through ViewDataBinding.inflateInternal, or
 * from bind on a view already inflated from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.ixvera.base.edittext.SearchEditText;
import com.ixvera.base.widget.StatusBarView;
import com.ixvera.base.widget.customrecyclerview.CustomRecyclerView;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.tortator.yuya.R;

public abstract class FragTranslateTwoBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView crvMessages;

  @NonNull
  public final SearchEditText etSendComment;

  @NonNull
  public final ImageView ivAudioNote;

  @NonNull
  public final ShapeLinearLayout layoutInput;

  @NonNull
  public final StatusBarView status;

  @NonNull
  public final ToolBarView tbvTabBar;

  @NonNull
  public final View view;

  /**
   * The views arrive positionally from a subclass, so this parameter order and the caller's
   * argument order must stay in step.
   */
  protected FragTranslateTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView crvMessages, SearchEditText etSendComment, ImageView ivAudioNote,
      ShapeLinearLayout layoutInput, StatusBarView status, ToolBarView tbvTabBar, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crvMessages = crvMessages;
    this.etSendComment = etSendComment;
    this.ivAudioNote = ivAudioNote;
    this.layoutInput = layoutInput;
    this.status = status;
    this.tbvTabBar = tbvTabBar;
    this.view = view;
  }

  @NonNull
  public static FragTranslateTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragTranslateTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to root; with false, root is used only for layout
    // params.
    return ViewDataBinding.<FragTranslateTwoBinding>inflateInternal(inflater, R.layout.frag_translate_two, root, attachToRoot, component);
  }

  @NonNull
  public static FragTranslateTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragTranslateTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is unattached and gets no layout params from a parent.
    return ViewDataBinding.<FragTranslateTwoBinding>inflateInternal(inflater, R.layout.frag_translate_two, null, false, component);
  }

  public static FragTranslateTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragTranslateTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a frag_translate_two layout for the cast to hold.
    return (FragTranslateTwoBinding)bind(component, view, R.layout.frag_translate_two);
  }
}

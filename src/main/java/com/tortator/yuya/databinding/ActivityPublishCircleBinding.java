/*
 * Holds typed, final references to the views of the activity_publish_circle layout: title and
 * content inputs, an image selector, a category container and label, a topic label, a publish
 * button and a toolbar. Static inflate methods build the view tree from that layout, and bind
 * wraps an existing one. In both cases the data binding library supplies the concrete instance,
 * which assigns each view once through the protected constructor.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.ixvera.base.edittext.BigInputEdittext;
import com.ixvera.base.widget.selectimageview.CustomSelectImageView;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.tortator.yuya.R;

public abstract class ActivityPublishCircleBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnPublish;

  /**
   * The title and content inputs both use BigInputEdittext and differ only by id.
   */
  @NonNull
  public final BigInputEdittext etContent;

  @NonNull
  public final BigInputEdittext etTitle;

  @NonNull
  public final CustomSelectImageView ivSelect;

  @NonNull
  public final ShapeLinearLayout layoutCategory;

  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final ShapeTextView tvTopic;

  /**
   * No root field is declared for this layout, so the tree's root is reachable only through
   * getRoot() on the base class.
   */
  protected ActivityPublishCircleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView btnPublish, BigInputEdittext etContent,
      BigInputEdittext etTitle, CustomSelectImageView ivSelect, ShapeLinearLayout layoutCategory,
      ToolBarView toolbar, TextView tvCategory, ShapeTextView tvTopic) {
    // The observed-field count sizes the base class's listener storage for watched fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPublish = btnPublish;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivSelect = ivSelect;
    this.layoutCategory = layoutCategory;
    this.toolbar = toolbar;
    this.tvCategory = tvCategory;
    this.tvTopic = tvTopic;
  }

  @NonNull
  public static ActivityPublishCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. Otherwise, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityPublishCircleBinding>inflateInternal(inflater, R.layout.activity_publish_circle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree stays detached.
    return ViewDataBinding.<ActivityPublishCircleBinding>inflateInternal(inflater, R.layout.activity_publish_circle, null, false, component);
  }

  public static ActivityPublishCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishCircleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of this layout. The cast narrows the base binding type the
    // library returns.
    return (ActivityPublishCircleBinding)bind(component, view, R.layout.activity_publish_circle);
  }
}

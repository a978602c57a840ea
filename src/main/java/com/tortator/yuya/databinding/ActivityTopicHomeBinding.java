/*
 * Exposes the views of the activity_topic_home layout as typed final fields so callers never look
 * them up by id. Every static factory ends in ViewDataBinding: inflateInternal builds a new tree
 * from R.layout.activity_topic_home, and bind wraps a tree that already exists.
 * ActivityTopicHomeBindingImpl then fills the fields through the protected constructor. Callers
 * should obtain instances through inflate or bind rather than by subclassing, because those paths
 * tag the root view with its binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.ixvera.base.widget.StatusBarView;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.tortator.yuya.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The class is abstract so that the factories can return whatever concrete binding DataBindingUtil
 * resolves for this layout id, which is ActivityTopicHomeBindingImpl.
 */
public abstract class ActivityTopicHomeBinding extends ViewDataBinding {

  /**
   * Each view field is final and is assigned exactly once in the constructor, so a reference taken
   * from it stays valid for as long as the binding exists.
   */
  public final ShapeTextView btnFollow;

  public final RoundedImageView ivTopicCover;

  public final ConstraintLayout layoutTopic;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView rvPosts;

  public final StatusBarView status;

  public final ToolBarView toolbar;

  public final TextView tvContentNum;

  public final TextView tvTopicName;

  public final TextView tvTopicStats;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the Impl passes 0 because
   * the layout declares no variables.
   */
  protected ActivityTopicHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnFollow, RoundedImageView ivTopicCover, ConstraintLayout layoutTopic,
      SmartRefreshLayout refreshLayout, RecyclerView rvPosts, StatusBarView status,
      ToolBarView toolbar, TextView tvContentNum, TextView tvTopicName, TextView tvTopicStats) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow = btnFollow;
    this.ivTopicCover = ivTopicCover;
    this.layoutTopic = layoutTopic;
    this.refreshLayout = refreshLayout;
    this.rvPosts = rvPosts;
    this.status = status;
    this.toolbar = toolbar;
    this.tvContentNum = tvContentNum;
    this.tvTopicName = tvTopicName;
    this.tvTopicStats = tvTopicStats;
  }

  /**
   * Supplies DataBindingUtil's default component. With attachToRoot true, the tree is added to
   * root, yet the binding still refers to the layout's own root view.
   */
  public static ActivityTopicHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTopicHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicHomeBinding>inflateInternal(inflater, R.layout.activity_topic_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have nothing to resolve against. The
   * caller must add the returned root view to a container itself.
   */
  @NonNull
  public static ActivityTopicHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTopicHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicHomeBinding>inflateInternal(inflater, R.layout.activity_topic_home, null, false, component);
  }

  /**
   * Wraps a tree that is already inflated, such as one passed to setContentView, using the default
   * component.
   */
  public static ActivityTopicHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ActivityTopicHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind looks up the binding class by this layout id; view must be the
    // root of an activity_topic_home tree.
    return (ActivityTopicHomeBinding)bind(component, view, R.layout.activity_topic_home);
  }
}

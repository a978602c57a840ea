/*
 * Holds direct references to the five views of the activity_word_bubble layout and offers static
 * entry points that either inflate that layout or attach to a view already inflated from it. Each
 * overload without a component argument forwards to its sibling with
 * DataBindingUtil.getDefaultComponent(). Those siblings hand the layout id to the ViewDataBinding
 * base, which turns it into a binding instance whose constructor fills these fields. Callers then
 * reach each view through a public final field rather than looking it up by id each time.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.base.widget.StatusBarView;
import com.ixvera.base.widget.customtabview.CustomTabView;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.tortator.yuya.R;

public abstract class ActivityWordBubbleBinding extends ViewDataBinding {
  @NonNull
  public final CustomTabView customTabView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final StatusBarView status;

  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass looks up and casts each view before calling this. _localFieldCount goes straight
   * to the base and tells it how many observable fields the binding watches; the subclass passes
   * 0.
   */
  protected ActivityWordBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTabView customTabView, LinearLayout rootLayout, StatusBarView status,
      ToolBarView toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTabView = customTabView;
    this.rootLayout = rootLayout;
    this.status = status;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityWordBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is null and attachToRoot is false, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_word_bubble, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWordBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWordBubbleBinding>inflateInternal(inflater, R.layout.activity_word_bubble, null, false, component);
  }

  @NonNull
  public static ActivityWordBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated tree is added to that parent at
    // once; with false, the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_word_bubble, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWordBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWordBubbleBinding>inflateInternal(inflater, R.layout.activity_word_bubble, root, attachToRoot, component);
  }

  public static ActivityWordBubbleBinding bind(@NonNull View view) {
    // The view should come from activity_word_bubble, because the layout id passed on below
    // decides which binding is built for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityWordBubbleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base resolves R.layout.activity_word_bubble to a subclass of this
    // type.
    return (ActivityWordBubbleBinding)bind(component, view, R.layout.activity_word_bubble);
  }
}

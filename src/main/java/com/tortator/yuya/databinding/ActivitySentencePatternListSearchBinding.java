/*
 * Gives typed, final references to the views of the sentence pattern list search layout, plus
 * static ways to get them. The inflate overloads build the view tree from
 * R.layout.activity_sentence_pattern_list_search, and the bind overloads wrap a tree that already
 * exists. Every path ends in a ViewDataBinding call that returns the concrete subclass for this
 * layout id. That subclass finds each view and hands it to the protected constructor, so the
 * fields are set once and never change. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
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

import com.ixvera.base.edittext.SearchEditText;
import com.ixvera.base.widget.StatusBarView;
import com.ixvera.base.widget.customrecyclerview.CustomRecyclerView;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.tortator.yuya.R;

public abstract class ActivitySentencePatternListSearchBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView crvView;

  @NonNull
  public final CustomRecyclerView crvView2;

  @NonNull
  public final CustomRecyclerView crvView3;

  @NonNull
  public final SearchEditText etSearchContent;

  @NonNull
  public final ImageView ivEmigratedScreen;

  @NonNull
  public final StatusBarView status;

  @NonNull
  public final ToolBarView tbvTabBar;

  @NonNull
  public final View viewLine;

  /**
   * Called only from a subclass after it has located every view. _localFieldCount tells the base
   * class how many observable fields it must watch for change events.
   */
  protected ActivitySentencePatternListSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomRecyclerView crvView, CustomRecyclerView crvView2,
      CustomRecyclerView crvView3, SearchEditText etSearchContent, ImageView ivEmigratedScreen,
      StatusBarView status, ToolBarView tbvTabBar, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crvView = crvView;
    this.crvView2 = crvView2;
    this.crvView3 = crvView3;
    this.etSearchContent = etSearchContent;
    this.ivEmigratedScreen = ivEmigratedScreen;
    this.status = status;
    this.tbvTabBar = tbvTabBar;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActivitySentencePatternListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySentencePatternListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the parent's layout params still apply to the
    // inflated root, but the root is not added as a child.
    return ViewDataBinding.<ActivitySentencePatternListSearchBinding>inflateInternal(inflater, R.layout.activity_sentence_pattern_list_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySentencePatternListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySentencePatternListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container, and the caller
    // must place it, for example as an activity's content view.
    return ViewDataBinding.<ActivitySentencePatternListSearchBinding>inflateInternal(inflater, R.layout.activity_sentence_pattern_list_search, null, false, component);
  }

  public static ActivitySentencePatternListSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySentencePatternListSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the base method chooses the binding class from the layout id passed
    // here, so the view must come from that layout.
    return (ActivitySentencePatternListSearchBinding)bind(component, view, R.layout.activity_sentence_pattern_list_search);
  }
}

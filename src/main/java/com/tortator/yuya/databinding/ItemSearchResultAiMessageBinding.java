/*
 * Gives typed access to the AI reply row of the search results. The row has seventeen view fields
 * plus one bindable variable, message, whose content, confirm text and keywords drive part of the
 * row. The static factories inflate item_search_result_ai_message or wrap an existing view, and
 * the overloads without a component forward to the deprecated ones with DataBindingUtil's default
 * component. setMessage is abstract: the subclass stores the bean, marks the binding dirty and
 * schedules a rebind, while getMessage only hands back the stored reference.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.tortator.yuya.R;
import com.tortator.yuya.ui.translate.PassThroughRecyclerView;
import com.tortator.yuya.ui.translate.bean.TranslateMessageBean;

public abstract class ItemSearchResultAiMessageBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnCollectContent;

  @NonNull
  public final ShapeTextView btnPracticeNow;

  @NonNull
  public final ImageView ivAiIcon;

  @NonNull
  public final LinearLayout layoutAiActionButtons;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final ShapeLinearLayout llLeftContent;

  @NonNull
  public final PassThroughRecyclerView rvAiContent;

  @NonNull
  public final TextView tvAiContent;

  @NonNull
  public final TextView tvAiName;

  @NonNull
  public final TextView tvConfirmText;

  @NonNull
  public final TextView tvKeywords;

  @NonNull
  public final TextView tvKeywordsTitle;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final View viewAnswerSpacing;

  @NonNull
  public final View viewKeywordsSpacing;

  @NonNull
  public final View viewSeparator;

  /**
   * This is the last bean passed to setMessage, possibly null. Views read it only when bindings
   * execute, not at the moment it is assigned.
   */
  @Bindable
  protected TranslateMessageBean mMessage;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields to track. The
   * seventeen views are stored as given and must be the layout's views in this parameter order.
   */
  protected ItemSearchResultAiMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView btnCollectContent, ShapeTextView btnPracticeNow,
      ImageView ivAiIcon, LinearLayout layoutAiActionButtons, LinearLayout layoutContent,
      LinearLayout llLeft, ShapeLinearLayout llLeftContent, PassThroughRecyclerView rvAiContent,
      TextView tvAiContent, TextView tvAiName, TextView tvConfirmText, TextView tvKeywords,
      TextView tvKeywordsTitle, TextView tvLoading, View viewAnswerSpacing,
      View viewKeywordsSpacing, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCollectContent = btnCollectContent;
    this.btnPracticeNow = btnPracticeNow;
    this.ivAiIcon = ivAiIcon;
    this.layoutAiActionButtons = layoutAiActionButtons;
    this.layoutContent = layoutContent;
    this.llLeft = llLeft;
    this.llLeftContent = llLeftContent;
    this.rvAiContent = rvAiContent;
    this.tvAiContent = tvAiContent;
    this.tvAiName = tvAiName;
    this.tvConfirmText = tvConfirmText;
    this.tvKeywords = tvKeywords;
    this.tvKeywordsTitle = tvKeywordsTitle;
    this.tvLoading = tvLoading;
    this.viewAnswerSpacing = viewAnswerSpacing;
    this.viewKeywordsSpacing = viewKeywordsSpacing;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Null is allowed. The content and confirm texts then end up empty, and the keyword views and
   * separator are set to GONE.
   */
  public abstract void setMessage(@Nullable TranslateMessageBean message);

  @Nullable
  public TranslateMessageBean getMessage() {
    // Returns the stored reference itself. Changing the bean's fields afterward does not refresh
    // the views, because no observable fields are registered; call setMessage again instead.
    return mMessage;
  }

  @NonNull
  public static ItemSearchResultAiMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, which the four-argument overload accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_search_result_ai_message, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemSearchResultAiMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout and returns its binding. With attachToRoot true, the
    // new view is added to root.
    return ViewDataBinding.<ItemSearchResultAiMessageBinding>inflateInternal(inflater, R.layout.item_search_result_ai_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchResultAiMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the row root's layout_ attributes are not turned into layout
    // params during inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_search_result_ai_message, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemSearchResultAiMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultAiMessageBinding>inflateInternal(inflater, R.layout.item_search_result_ai_message, null, false, component);
  }

  public static ItemSearchResultAiMessageBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout, for example a list item's view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemSearchResultAiMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind finds the binding by layout id, so the cast holds only for views inflated from
    // item_search_result_ai_message.
    return (ItemSearchResultAiMessageBinding)bind(component, view, R.layout.item_search_result_ai_message);
  }
}

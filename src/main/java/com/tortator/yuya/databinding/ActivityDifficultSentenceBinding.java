/*
 * Declares the difficult-sentence list layout's ten view references as public final fields, filled
 * once by the constructor, along with static inflate and bind entry points that resolve to the
 * library's inflateInternal or bind with R.layout.activity_difficult_sentence. Each overload
 * without a component argument fetches DataBindingUtil's default component and forwards to its
 * deprecated twin, so all paths share one implementation. ActivityDifficultSentenceBindingImpl
 * performs the id-to-field mapping.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.base.edittext.SearchEditText;
import com.ixvera.base.widget.StatusBarView;
import com.ixvera.base.widget.customrecyclerview.CustomRecyclerView;
import com.tortator.yuya.R;

public abstract class ActivityDifficultSentenceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnManage;

  @NonNull
  public final CustomRecyclerView crvSentences;

  @NonNull
  public final SearchEditText etSearch;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final RelativeLayout llToolbar;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final ImageButton tvBackToolbar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitleToolbar;

  /**
   * Receives views already cast by the subclass; _localFieldCount goes to ViewDataBinding, which
   * sizes its observed-field table from it, and ActivityDifficultSentenceBindingImpl passes 0.
   */
  protected ActivityDifficultSentenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnManage, CustomRecyclerView crvSentences,
      SearchEditText etSearch, LinearLayout llCount, RelativeLayout llToolbar,
      StatusBarView statusBar, TextView tvAdd, ImageButton tvBackToolbar, TextView tvCount,
      TextView tvTitleToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnManage = btnManage;
    this.crvSentences = crvSentences;
    this.etSearch = etSearch;
    this.llCount = llCount;
    this.llToolbar = llToolbar;
    this.statusBar = statusBar;
    this.tvAdd = tvAdd;
    this.tvBackToolbar = tvBackToolbar;
    this.tvCount = tvCount;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @NonNull
  public static ActivityDifficultSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true the inflated tree is
    // added under it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDifficultSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_difficult_sentence and returns the binding the library creates
    // for it.
    return ViewDataBinding.<ActivityDifficultSentenceBinding>inflateInternal(inflater, R.layout.activity_difficult_sentence, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDifficultSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller adds binding.getRoot()
    // itself, e.g. via setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDifficultSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDifficultSentenceBinding>inflateInternal(inflater, R.layout.activity_difficult_sentence, null, false, component);
  }

  public static ActivityDifficultSentenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDifficultSentenceBinding bind(@NonNull View view, @Nullable Object component) {
    // Gives back the binding already stored on view if there is one, otherwise builds one for this
    // layout id; the cast assumes view is this layout's root.
    return (ActivityDifficultSentenceBinding)bind(component, view, R.layout.activity_difficult_sentence);
  }
}

/*
 * Holds typed references to the views of the frag_link_game_list layout, so a screen can reach
 * them without findViewById lookups. Callers get an instance from one of the static inflate
 * methods, which build R.layout.frag_link_game_list, or from bind, which wraps a view tree already
 * inflated from that layout. Every route passes through the androidx ViewDataBinding machinery,
 * which builds the concrete subclass and hands each view to the protected constructor. The fields
 * are final, so they point at the same view objects for the whole life of the binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.tortator.yuya.R;

public abstract class FragLinkGameListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnType;

  @NonNull
  public final LinearLayout containerSentence;

  @NonNull
  public final LinearLayout containerWord;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivEndGame;

  @NonNull
  public final ImageView ivUpPrevious;

  @NonNull
  public final ShapeConstraintLayout llContent;

  @NonNull
  public final ShapeLinearLayout llDesc;

  @NonNull
  public final LinearLayout llTopInfo;

  @NonNull
  public final ShapeLinearLayout llbtnType;

  @NonNull
  public final NestedScrollView nsSentence;

  @NonNull
  public final RecyclerView rvSentenceLeft;

  @NonNull
  public final RecyclerView rvSentenceRight;

  @NonNull
  public final RecyclerView rvWordLeft;

  @NonNull
  public final RecyclerView rvWordRight;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPage;

  /**
   * Each view argument is stored unchanged in the field of the same name. The parameters are
   * sorted by field name, so llbtnType comes after llTopInfo. _localFieldCount goes to
   * ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected FragLinkGameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnType, LinearLayout containerSentence, LinearLayout containerWord,
      ImageView ivEmpty, ImageView ivEndGame, ImageView ivUpPrevious,
      ShapeConstraintLayout llContent, ShapeLinearLayout llDesc, LinearLayout llTopInfo,
      ShapeLinearLayout llbtnType, NestedScrollView nsSentence, RecyclerView rvSentenceLeft,
      RecyclerView rvSentenceRight, RecyclerView rvWordLeft, RecyclerView rvWordRight,
      TextView tvDesc, TextView tvNum, TextView tvPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnType = btnType;
    this.containerSentence = containerSentence;
    this.containerWord = containerWord;
    this.ivEmpty = ivEmpty;
    this.ivEndGame = ivEndGame;
    this.ivUpPrevious = ivUpPrevious;
    this.llContent = llContent;
    this.llDesc = llDesc;
    this.llTopInfo = llTopInfo;
    this.llbtnType = llbtnType;
    this.nsSentence = nsSentence;
    this.rvSentenceLeft = rvSentenceLeft;
    this.rvSentenceRight = rvSentenceRight;
    this.rvWordLeft = rvWordLeft;
    this.rvWordRight = rvWordRight;
    this.tvDesc = tvDesc;
    this.tvNum = tvNum;
    this.tvPage = tvPage;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When it is false, root only
   * supplies layout parameters and may be null.
   */
  @NonNull
  public static FragLinkGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless one was registered, and
    // delegates to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, yet the other inflate overloads funnel into this method and its
   * two-argument sibling. The component may be null.
   */
  @NonNull
  @Deprecated
  public static FragLinkGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragLinkGameListBinding>inflateInternal(inflater, R.layout.frag_link_game_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters
   * until some container adds it.
   */
  @NonNull
  public static FragLinkGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragLinkGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragLinkGameListBinding>inflateInternal(inflater, R.layout.frag_link_game_list, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from frag_link_game_list. The layout id passed on
   * tells the library which binding class to build for it.
   */
  @NonNull
  public static FragLinkGameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragLinkGameListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for this layout id being a FragLinkGameListBinding.
    return (FragLinkGameListBinding)bind(component, view, R.layout.frag_link_game_list);
  }
}

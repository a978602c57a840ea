/*
 * Gives typed, final references to the views of the fragment_ranking_pager layout: a refresh
 * container, a list, and three parallel groups for ranks one to three. Each group has a container,
 * an avatar frame, a rounded avatar image, a name text and a score text. Static factories either
 * inflate the layout or attach to a view already inflated from it. Overloads without a component
 * argument forward to their deprecated twins with DataBindingUtil.getDefaultComponent(), and those
 * twins pass the layout id to ViewDataBinding to build the concrete subclass.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.base.widget.customrecyclerview.CustomRecyclerView;
import com.tortator.yuya.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentRankingPagerBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView crvRanking;

  /**
   * Avatar frames, containers, images, name texts and score texts each come in threes, indexed 1
   * to 3 by the number in the field name.
   */
  @NonNull
  public final FrameLayout flRank1Avatar;

  @NonNull
  public final FrameLayout flRank2Avatar;

  @NonNull
  public final FrameLayout flRank3Avatar;

  @NonNull
  public final ConstraintLayout llRank1;

  @NonNull
  public final ConstraintLayout llRank2;

  @NonNull
  public final ConstraintLayout llRank3;

  @NonNull
  public final LinearLayout llTopThree;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RoundedImageView rivRank1Avatar;

  @NonNull
  public final RoundedImageView rivRank2Avatar;

  @NonNull
  public final RoundedImageView rivRank3Avatar;

  @NonNull
  public final TextView tvRank1Name;

  @NonNull
  public final TextView tvRank1Score;

  @NonNull
  public final TextView tvRank2Name;

  @NonNull
  public final TextView tvRank2Score;

  @NonNull
  public final TextView tvRank3Name;

  @NonNull
  public final TextView tvRank3Score;

  /**
   * Parameters follow alphabetical field order, not layout order. Many neighbours share a type,
   * such as the three FrameLayouts and the six TextViews, so a subclass that passes them in the
   * wrong order still compiles but wires the wrong views to the fields.
   */
  protected FragmentRankingPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView crvRanking, FrameLayout flRank1Avatar, FrameLayout flRank2Avatar,
      FrameLayout flRank3Avatar, ConstraintLayout llRank1, ConstraintLayout llRank2,
      ConstraintLayout llRank3, LinearLayout llTopThree, SmartRefreshLayout refresh,
      RoundedImageView rivRank1Avatar, RoundedImageView rivRank2Avatar,
      RoundedImageView rivRank3Avatar, TextView tvRank1Name, TextView tvRank1Score,
      TextView tvRank2Name, TextView tvRank2Score, TextView tvRank3Name, TextView tvRank3Score) {
    // _localFieldCount goes straight to ViewDataBinding as the number of observed fields the
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.crvRanking = crvRanking;
    this.flRank1Avatar = flRank1Avatar;
    this.flRank2Avatar = flRank2Avatar;
    this.flRank3Avatar = flRank3Avatar;
    this.llRank1 = llRank1;
    this.llRank2 = llRank2;
    this.llRank3 = llRank3;
    this.llTopThree = llTopThree;
    this.refresh = refresh;
    this.rivRank1Avatar = rivRank1Avatar;
    this.rivRank2Avatar = rivRank2Avatar;
    this.rivRank3Avatar = rivRank3Avatar;
    this.tvRank1Name = tvRank1Name;
    this.tvRank1Score = tvRank1Score;
    this.tvRank2Name = tvRank2Name;
    this.tvRank2Score = tvRank2Score;
    this.tvRank3Name = tvRank3Name;
    this.tvRank3Score = tvRank3Score;
  }

  @NonNull
  public static FragmentRankingPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankingPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRankingPagerBinding>inflateInternal(inflater, R.layout.fragment_ranking_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankingPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankingPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is left detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentRankingPagerBinding>inflateInternal(inflater, R.layout.fragment_ranking_pager, null, false, component);
  }

  public static FragmentRankingPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankingPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from fragment_ranking_pager for the cast to hold.
    return (FragmentRankingPagerBinding)bind(component, view, R.layout.fragment_ranking_pager);
  }
}

/*
 * Gives twenty-two views of the frag_home_ai_search layout as final typed fields, from a Banner
 * and a NestedScrollView to an EditText. It also provides static factories that inflate the layout
 * or bind an existing view. Every factory ends in ViewDataBinding with
 * R.layout.frag_home_ai_search, which creates the concrete subclass. That subclass finds the views
 * and passes them to the protected constructor, which stores each one. The overloads without a
 * component use DataBindingUtil.getDefaultComponent() and forward to the deprecated forms.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.base.widget.StatusBarView;
import com.tortator.yuya.R;
import com.youth.banner.Banner;

public abstract class FragHomeAiSearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerFrame;

  @NonNull
  public final ImageView bannerPlaceholder;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LinearLayout emptyCard;

  @NonNull
  public final TextView holdSpeak;

  /**
   * Declared as the Banner type from com.youth.banner, so callers can use its API on this field
   * without casting.
   */
  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final FrameLayout homeSearchHeader;

  @NonNull
  public final StatusBarView homeSearchStatusBar;

  @NonNull
  public final TextView homepagePrompt;

  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final LinearLayout inputBar;

  @NonNull
  public final TextView messageBadge;

  @NonNull
  public final FrameLayout messageButton;

  @NonNull
  public final LinearLayout modeContainer;

  @NonNull
  public final ImageView plusButton;

  @NonNull
  public final LinearLayout resultContainer;

  @NonNull
  public final NestedScrollView resultScroll;

  @NonNull
  public final ImageView scanButton;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView sendSearch;

  @NonNull
  public final ImageView voiceToggle;

  @NonNull
  public final TextView wordNumSetting;

  /**
   * The twenty-two arguments are ordered by field name, and many share a type: four FrameLayouts,
   * four LinearLayouts, five ImageViews and five TextViews. A subclass must match positions
   * exactly, because a swap compiles and stores views under the wrong fields.
   */
  protected FragHomeAiSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerFrame, ImageView bannerPlaceholder, FrameLayout contentFrame,
      LinearLayout emptyCard, TextView holdSpeak, Banner homeBanner, FrameLayout homeSearchHeader,
      StatusBarView homeSearchStatusBar, TextView homepagePrompt, ImageView imageSearch,
      LinearLayout inputBar, TextView messageBadge, FrameLayout messageButton,
      LinearLayout modeContainer, ImageView plusButton, LinearLayout resultContainer,
      NestedScrollView resultScroll, ImageView scanButton, EditText searchInput,
      TextView sendSearch, ImageView voiceToggle, TextView wordNumSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerFrame = bannerFrame;
    this.bannerPlaceholder = bannerPlaceholder;
    this.contentFrame = contentFrame;
    this.emptyCard = emptyCard;
    this.holdSpeak = holdSpeak;
    this.homeBanner = homeBanner;
    this.homeSearchHeader = homeSearchHeader;
    this.homeSearchStatusBar = homeSearchStatusBar;
    this.homepagePrompt = homepagePrompt;
    this.imageSearch = imageSearch;
    this.inputBar = inputBar;
    this.messageBadge = messageBadge;
    this.messageButton = messageButton;
    this.modeContainer = modeContainer;
    this.plusButton = plusButton;
    this.resultContainer = resultContainer;
    this.resultScroll = resultScroll;
    this.scanButton = scanButton;
    this.searchInput = searchInput;
    this.sendSearch = sendSearch;
    this.voiceToggle = voiceToggle;
    this.wordNumSetting = wordNumSetting;
  }

  @NonNull
  public static FragHomeAiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHomeAiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and, when attachToRoot is true, adds it to root;
    // otherwise root only provides layout parameters.
    return ViewDataBinding.<FragHomeAiSearchBinding>inflateInternal(inflater, R.layout.frag_home_ai_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragHomeAiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHomeAiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Called with a null parent and attachToRoot false, so the returned root is detached and its
    // layout_ attributes are not resolved against any container.
    return ViewDataBinding.<FragHomeAiSearchBinding>inflateInternal(inflater, R.layout.frag_home_ai_search, null, false, component);
  }

  public static FragHomeAiSearchBinding bind(@NonNull View view) {
    // Uses the default component, matching the path taken by the two-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragHomeAiSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by frag_home_ai_search's layout id.
    return (FragHomeAiSearchBinding)bind(component, view, R.layout.frag_home_ai_search);
  }
}

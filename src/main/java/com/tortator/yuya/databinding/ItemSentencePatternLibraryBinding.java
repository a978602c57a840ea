/*
 * Gives typed access to the eight id-bearing views of the item_sentence_pattern_library layout,
 * including an image card, a badge, text views and an action button. Static factories either
 * inflate that layout or adopt an already inflated view. The overloads without a component
 * argument supply DataBindingUtil's default component and delegate to the deprecated variants.
 * Those variants pass the layout id to ViewDataBinding's inflateInternal or bind. The protected
 * constructor is the only place the final view fields are assigned, and it is called by the
 * concrete subclass.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.tortator.yuya.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemSentencePatternLibraryBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnAction;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final RoundedImageView ivCardImage;

  @NonNull
  public final ImageView ivVipBadge;

  @NonNull
  public final TextView tvLevelCount;

  @NonNull
  public final TextView tvPracticeTitle;

  @NonNull
  public final TextView tvXue;

  /**
   * Parameters follow alphabetical field order. The root view is not among them: it has no field
   * here, and the subclass keeps it privately.
   */
  protected ItemSentencePatternLibraryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView btnAction, LinearLayout contentContainer,
      LinearLayout infoContainer, RoundedImageView ivCardImage, ImageView ivVipBadge,
      TextView tvLevelCount, TextView tvPracticeTitle, TextView tvXue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.contentContainer = contentContainer;
    this.infoContainer = infoContainer;
    this.ivCardImage = ivCardImage;
    this.ivVipBadge = ivVipBadge;
    this.tvLevelCount = tvLevelCount;
    this.tvPracticeTitle = tvPracticeTitle;
    this.tvXue = tvXue;
  }

  @NonNull
  public static ItemSentencePatternLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached, and the root's XML layout parameters
    // are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSentencePatternLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the caller must attach binding.getRoot() to a container itself.
    return ViewDataBinding.<ItemSentencePatternLibraryBinding>inflateInternal(inflater, R.layout.item_sentence_pattern_library, null, false, component);
  }

  @NonNull
  public static ItemSentencePatternLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this overload when a parent is available, for example when creating list item views, so
    // that the root's layout parameters are built against that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSentencePatternLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. False uses root only to create layout
    // parameters.
    return ViewDataBinding.<ItemSentencePatternLibraryBinding>inflateInternal(inflater, R.layout.item_sentence_pattern_library, root, attachToRoot, component);
  }

  public static ItemSentencePatternLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSentencePatternLibraryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of item_sentence_pattern_library; the returned binding
    // is cast to this class.
    return (ItemSentencePatternLibraryBinding)bind(component, view, R.layout.item_sentence_pattern_library);
  }
}

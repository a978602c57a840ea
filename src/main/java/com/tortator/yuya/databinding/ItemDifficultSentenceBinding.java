/*
 * Typed handle for a difficult-sentence row. It exposes btnPracticeAgain and the
 * tvChineseTranslation, tvData, tvEnglishContent, tvLeft and tvSource text views, and holds one
 * bindable DifficultSentenceBean. setSentence is left to a subclass, which must store the value
 * and schedule a rebind; getSentence simply returns the stored field. Static factories inflate or
 * bind item_difficult_sentence, and the no-component overloads fill in DataBindingUtil's default
 * component.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.tortator.yuya.R;
import com.tortator.yuya.ui.mine.bean.DifficultSentenceBean;

public abstract class ItemDifficultSentenceBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnPracticeAgain;

  @NonNull
  public final TextView tvChineseTranslation;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvEnglishContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvSource;

  /**
   * Written only through setSentence; the setter's annotation allows null.
   */
  @Bindable
  protected DifficultSentenceBean mSentence;

  /**
   * Views arrive already cast and are kept in final fields; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected ItemDifficultSentenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView btnPracticeAgain, TextView tvChineseTranslation,
      TextView tvData, TextView tvEnglishContent, TextView tvLeft, TextView tvSource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPracticeAgain = btnPracticeAgain;
    this.tvChineseTranslation = tvChineseTranslation;
    this.tvData = tvData;
    this.tvEnglishContent = tvEnglishContent;
    this.tvLeft = tvLeft;
    this.tvSource = tvSource;
  }

  /**
   * Storing mSentence without requesting a rebind would leave the views showing old text.
   */
  public abstract void setSentence(@Nullable DifficultSentenceBean sentence);

  @Nullable
  public DifficultSentenceBean getSentence() {
    // Returns the stored reference, not anything read back from the views.
    return mSentence;
  }

  @NonNull
  public static ItemDifficultSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so every inflate path shares one layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDifficultSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDifficultSentenceBinding>inflateInternal(inflater, R.layout.item_difficult_sentence, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDifficultSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDifficultSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root unattached.
    return ViewDataBinding.<ItemDifficultSentenceBinding>inflateInternal(inflater, R.layout.item_difficult_sentence, null, false, component);
  }

  public static ItemDifficultSentenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDifficultSentenceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding created for item_difficult_sentence.
    return (ItemDifficultSentenceBinding)bind(component, view, R.layout.item_difficult_sentence);
  }
}

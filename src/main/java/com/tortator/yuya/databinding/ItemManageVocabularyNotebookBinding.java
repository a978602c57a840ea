/*
 * Typed access to the item_manage_vocabulary_notebook layout, a row with a selection check view
 * and three text views for a word, its phonetic text and its translation. One bindable variable
 * holds a VocabularyNotebookWordListBean, set through the abstract setWord and read back with
 * getWord. The concrete binding copies the bean's fields into the text views on its next rebind
 * after setWord. The static inflate and bind factories resolve the layout by its id through
 * ViewDataBinding.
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

import com.ixvera.base.image.CheckView;
import com.tortator.yuya.R;
import com.tortator.yuya.ui.mine.bean.VocabularyNotebookWordListBean;

public abstract class ItemManageVocabularyNotebookBinding extends ViewDataBinding {
  @NonNull
  public final CheckView ivSelect;

  @NonNull
  public final TextView tvPhonetic;

  @NonNull
  public final TextView tvTranslation;

  @NonNull
  public final TextView tvWord;

  /**
   * Current word; the concrete binding reads it during a rebind, so assigning the field directly
   * skips the dirty flag and schedules no refresh.
   */
  @Bindable
  protected VocabularyNotebookWordListBean mWord;

  /**
   * Stores views resolved from the layout; the word stays null until setWord is called.
   */
  protected ItemManageVocabularyNotebookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckView ivSelect, TextView tvPhonetic, TextView tvTranslation,
      TextView tvWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.tvPhonetic = tvPhonetic;
    this.tvTranslation = tvTranslation;
    this.tvWord = tvWord;
  }

  /**
   * Implementations store the word, mark it dirty, notify observers and request a rebind; null is
   * allowed and clears the three texts on the next rebind.
   */
  public abstract void setWord(@Nullable VocabularyNotebookWordListBean word);

  /**
   * Returns the value most recently passed to setWord, or null.
   */
  @Nullable
  public VocabularyNotebookWordListBean getWord() {
    return mWord;
  }

  @NonNull
  public static ItemManageVocabularyNotebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManageVocabularyNotebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; root supplies layout params and becomes the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemManageVocabularyNotebookBinding>inflateInternal(inflater, R.layout.item_manage_vocabulary_notebook, root, attachToRoot, component);
  }

  @NonNull
  public static ItemManageVocabularyNotebookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManageVocabularyNotebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no parent layout params.
    return ViewDataBinding.<ItemManageVocabularyNotebookBinding>inflateInternal(inflater, R.layout.item_manage_vocabulary_notebook, null, false, component);
  }

  public static ItemManageVocabularyNotebookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemManageVocabularyNotebookBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the layout id guarantees the cast.
    return (ItemManageVocabularyNotebookBinding)bind(component, view, R.layout.item_manage_vocabulary_notebook);
  }
}

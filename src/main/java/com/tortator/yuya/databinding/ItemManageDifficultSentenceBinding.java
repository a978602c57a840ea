/*
 * Typed access to the item_manage_difficult_sentence layout, a row with a selection check view and
 * an English text view, plus one bindable variable holding a DifficultSentenceBean. Callers supply
 * the sentence through setSentence, which the concrete binding implements so that the text view is
 * refreshed on the next rebind. The static inflate and bind factories resolve the layout by id
 * through ViewDataBinding and return this binding type. getSentence returns whatever setSentence
 * last stored.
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
import com.tortator.yuya.ui.mine.bean.DifficultSentenceBean;

public abstract class ItemManageDifficultSentenceBinding extends ViewDataBinding {
  @NonNull
  public final CheckView ivSelect;

  @NonNull
  public final TextView tvEnglishContent;

  /**
   * Current sentence; the concrete binding reads it during a rebind, so assigning the field
   * directly skips the dirty flag and no refresh is scheduled.
   */
  @Bindable
  protected DifficultSentenceBean mSentence;

  /**
   * Stores views resolved from the layout; the sentence starts null until setSentence is called.
   */
  protected ItemManageDifficultSentenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckView ivSelect, TextView tvEnglishContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.tvEnglishContent = tvEnglishContent;
  }

  /**
   * Implementations store the sentence, mark it dirty, notify property observers and request a
   * rebind; null is accepted.
   */
  public abstract void setSentence(@Nullable DifficultSentenceBean sentence);

  /**
   * Returns the last value passed to setSentence, or null if none was set.
   */
  @Nullable
  public DifficultSentenceBean getSentence() {
    return mSentence;
  }

  @NonNull
  public static ItemManageDifficultSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and inflates through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManageDifficultSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; root supplies layout params and is the parent only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemManageDifficultSentenceBinding>inflateInternal(inflater, R.layout.item_manage_difficult_sentence, root, attachToRoot, component);
  }

  @NonNull
  public static ItemManageDifficultSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManageDifficultSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no parent layout params.
    return ViewDataBinding.<ItemManageDifficultSentenceBinding>inflateInternal(inflater, R.layout.item_manage_difficult_sentence, null, false, component);
  }

  public static ItemManageDifficultSentenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemManageDifficultSentenceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the layout id makes the cast valid.
    return (ItemManageDifficultSentenceBinding)bind(component, view, R.layout.item_manage_difficult_sentence);
  }
}

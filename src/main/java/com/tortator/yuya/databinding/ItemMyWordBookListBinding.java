/*
 * Gives typed access to the views of the word book list row and holds the two values it is bound
 * to, a word item and an int index. Static inflate overloads create the row from
 * item_my_word_book_list, and bind overloads wrap an existing view. Each goes through
 * ViewDataBinding with the default component unless one is given. The concrete subclass implements
 * setItem and setIndex and decides which of them trigger a rebind.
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

import com.tortator.yuya.R;
import com.tortator.yuya.ui.home.bean.MyWordBookItemBean;

public abstract class ItemMyWordBookListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSimple;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final LinearLayout llSimple;

  @NonNull
  public final LinearLayout llWordColumn;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvMeaning;

  @NonNull
  public final TextView tvPhonetic;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final View viewDivider;

  /**
   * Null until setItem runs; the subclass reads it during a rebind and writes null texts when it
   * is null.
   */
  @Bindable
  protected MyWordBookItemBean mItem;

  /**
   * A plain int, so it is 0 until setIndex is called.
   */
  @Bindable
  protected int mIndex;

  /**
   * Parameters come in alphabetical order of field name, and the subclass's casts must follow the
   * same order or views land in the wrong fields.
   */
  protected ItemMyWordBookListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSimple, ImageView ivAudio, LinearLayout llSimple, LinearLayout llWordColumn,
      TextView tvIndex, TextView tvMeaning, TextView tvPhonetic, TextView tvWord, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSimple = imgSimple;
    this.ivAudio = ivAudio;
    this.llSimple = llSimple;
    this.llWordColumn = llWordColumn;
    this.tvIndex = tvIndex;
    this.tvMeaning = tvMeaning;
    this.tvPhonetic = tvPhonetic;
    this.tvWord = tvWord;
    this.viewDivider = viewDivider;
  }

  public abstract void setItem(@Nullable MyWordBookItemBean item);

  @Nullable
  public MyWordBookItemBean getItem() {
    return mItem;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  @NonNull
  public static ItemMyWordBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the row is attached depends on attachToRoot; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyWordBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyWordBookListBinding>inflateInternal(inflater, R.layout.item_my_word_book_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyWordBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyWordBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the row is neither attached nor given container layout
    // parameters.
    return ViewDataBinding.<ItemMyWordBookListBinding>inflateInternal(inflater, R.layout.item_my_word_book_list, null, false, component);
  }

  public static ItemMyWordBookListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyWordBookListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyWordBookListBinding)bind(component, view, R.layout.item_my_word_book_list);
  }
}

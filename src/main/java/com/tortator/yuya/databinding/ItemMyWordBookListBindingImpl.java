/*
 * Implements the word book row binding. mapBindings fills a ten-slot view array, and the
 * constructor hands the views to the superclass. setItem and invalidateAll set dirty bits and
 * request a rebind. executeBindings then copies and clears the bits under the lock. When the item
 * bit or the invalidate bit is set, it copies the English word, Chinese word and pronunciation
 * from the item into three text views.
 */
package com.tortator.yuya.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;

public class ItemMyWordBookListBindingImpl extends ItemMyWordBookListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 3 have no entry here; they hold tvWord, tvPhonetic and tvMeaning, the views
    // executeBindings writes to, and the constructor clears their tags once mapBindings has placed
    // them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvIndex, 4);
    sViewsWithIds.put(R.id.viewDivider, 5);
    sViewsWithIds.put(R.id.llWordColumn, 6);
    sViewsWithIds.put(R.id.ivAudio, 7);
    sViewsWithIds.put(R.id.llSimple, 8);
    sViewsWithIds.put(R.id.imgSimple, 9);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ItemMyWordBookListBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ItemMyWordBookListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvMeaning.setTag(null);
    this.tvPhonetic.setTag(null);
    this.tvWord.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-rebind bit; executeBindings tests it through the 0x5 mask, so an
        // invalidate rewrites all three texts even when the item did not change.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (18 == variableId) {
      setItem((com.tortator.yuya.ui.home.bean.MyWordBookItemBean) variable);
    }
    else if (15 == variableId) {
      // The cast unboxes the Object, so a null throws NullPointerException and a non-Integer
      // throws ClassCastException.
      setIndex((int) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.tortator.yuya.ui.home.bean.MyWordBookItemBean Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x1 marks the item as changed and is the other half of the 0x5 mask tested in
      // executeBindings.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property callbacks with the same id that setVariable routes to setItem, before the
    // rebind request.
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public void setIndex(int Index) {
    this.mIndex = Index;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing inside the lock means a setItem arriving while the texts are written
      // sets a fresh bit and is handled by a later rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.tortator.yuya.ui.home.bean.MyWordBookItemBean item = mItem;
    java.lang.String itemEnWord = null;
    java.lang.String itemCnWord = null;
    java.lang.String itemPronunciation = null;
    // Example: after setItem the flags are 0x1, and 0x1 & 0x5 is 1, so the texts are rewritten;
    // with flags 0x2 the result is 0 and nothing changes.
    if ((dirtyFlags & 0x5L) != 0) {

        // A null item leaves all three strings null, which clears the texts instead of keeping a
        // previous item's values.
        if (item != null) {
            // read item.enWord
            itemEnWord = item.getEnWord();
            // read item.cnWord
            itemCnWord = item.getCnWord();
            // read item.pronunciation
            itemPronunciation = item.getPronunciation();
        }


        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeaning, itemCnWord);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhonetic, itemPronunciation);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWord, itemEnWord);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

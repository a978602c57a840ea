/*
 * Builds the concrete binding for dialog_pass_levels_setting. mapBindings walks the inflated tree
 * into a nineteen-slot array, and the private constructor casts each slot to the type the parent
 * field expects. The root ShapeConstraintLayout stays in a private field. With no variables or
 * observed fields, invalidateAll, requestRebind and executeBindings only raise and clear a single
 * dirty flag.
 */
package com.tortator.yuya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;

public class DialogPassLevelsSettingBindingImpl extends DialogPassLevelsSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id gets a slot from 1 to 18, and slot 0 is reserved for the root, which is why the
    // array size passed to mapBindings is 19. This slot order differs from the parent's
    // alphabetical parameter order, so the constructor reorders the views; for example,
    // aiWordNumContainer at slot 14 is the first argument, as bindings[14].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headerView, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.tvConfirm, 3);
    sViewsWithIds.put(R.id.settingsScroll, 4);
    sViewsWithIds.put(R.id.btnAmerican, 5);
    sViewsWithIds.put(R.id.btnBritish, 6);
    sViewsWithIds.put(R.id.btnSlow, 7);
    sViewsWithIds.put(R.id.btnNormal, 8);
    sViewsWithIds.put(R.id.btnFast, 9);
    sViewsWithIds.put(R.id.btnPause05, 10);
    sViewsWithIds.put(R.id.btnPause1, 11);
    sViewsWithIds.put(R.id.btnPause2, 12);
    sViewsWithIds.put(R.id.btnPause3, 13);
    sViewsWithIds.put(R.id.aiWordNumContainer, 14);
    sViewsWithIds.put(R.id.tvAiWordNumTitle, 15);
    sViewsWithIds.put(R.id.aiWordNumGrid, 16);
    sViewsWithIds.put(R.id.btnReportError, 17);
    sViewsWithIds.put(R.id.btnAddFeedback, 18);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final com.allen.library.shape.ShapeConstraintLayout mboundView0;

  public DialogPassLevelsSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private DialogPassLevelsSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields: nothing in this layout is observed for changes.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.GridLayout) bindings[16]
        , (android.widget.ImageButton) bindings[18]
        , (com.allen.library.shape.ShapeTextView) bindings[5]
        , (com.allen.library.shape.ShapeTextView) bindings[6]
        , (com.allen.library.shape.ShapeTextView) bindings[9]
        , (com.allen.library.shape.ShapeTextView) bindings[8]
        , (com.allen.library.shape.ShapeTextView) bindings[10]
        , (com.allen.library.shape.ShapeTextView) bindings[11]
        , (com.allen.library.shape.ShapeTextView) bindings[12]
        , (com.allen.library.shape.ShapeTextView) bindings[13]
        , (android.widget.TextView) bindings[17]
        , (com.allen.library.shape.ShapeTextView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (com.allen.library.shape.ShapeConstraintLayout) bindings[0];
    // The root is slot 0 and is referenced only here. Its tag is cleared before setRootTag links
    // the root to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first binding pass, which has nothing to apply.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The flag is nonzero from construction until executeBindings clears it, so a check before
      // the first pass reports pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

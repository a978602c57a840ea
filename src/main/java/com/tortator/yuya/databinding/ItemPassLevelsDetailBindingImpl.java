/*
 * Implements the pass-levels detail binding with no variables. mapBindings fills eleven slots from
 * the row, and the constructor passes ten of them to the superclass as typed views and keeps slot
 * 0 as the root. The dirty-flag methods only schedule and clear rebinds. executeBindings writes
 * nothing to any view, so the row's content is set only through the public view fields.
 */
package com.tortator.yuya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;

public class ItemPassLevelsDetailBindingImpl extends ItemPassLevelsDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The ten identified views take slots 1 to 10 and the root ConstraintLayout takes slot 0,
    // giving the count of 11 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvLevelBadge, 1);
    sViewsWithIds.put(R.id.containerView, 2);
    sViewsWithIds.put(R.id.ivPlayIcon, 3);
    sViewsWithIds.put(R.id.tvLevelTitle, 4);
    sViewsWithIds.put(R.id.tvScoreValue, 5);
    sViewsWithIds.put(R.id.tvScoreLabel, 6);
    sViewsWithIds.put(R.id.llProgressStudy, 7);
    sViewsWithIds.put(R.id.progressStudy, 8);
    sViewsWithIds.put(R.id.contentContainer, 9);
    sViewsWithIds.put(R.id.tvContent, 10);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemPassLevelsDetailBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemPassLevelsDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast reads a slot by the number assigned above; a view of another type in the layout
    // would throw ClassCastException.
    super(bindingComponent, root, 0
        , (com.allen.library.shape.ShapeConstraintLayout) bindings[2]
        , (com.allen.library.shape.ShapeConstraintLayout) bindings[9]
        , (android.widget.ImageView) bindings[3]
        , (com.allen.library.shape.ShapeLinearLayout) bindings[7]
        , (android.widget.ProgressBar) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (com.allen.library.shape.ShapeTextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With no variables, the only bit used is 0x1, set by a full invalidate.
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is all a rebind does here; afterwards hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the concrete binding for dialog_edit_text by collecting the layout's views into an array
 * and passing them to the parent class. The layout has no variables or observed fields. Because of
 * that, the cycle of invalidateAll, requestRebind and executeBindings only raises and clears a
 * flag and applies nothing to the views.
 */
package com.tortator.yuya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;

public class DialogEditTextBindingImpl extends DialogEditTextBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
    // the eight slots hold the root plus these seven ids. Each slot number must agree with the
    // cast index in the private constructor; for example, etText in slot 5 is read back as
    // bindings[5].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llTitleBar, 1);
    sViewsWithIds.put(R.id.tvCancel, 2);
    sViewsWithIds.put(R.id.tvConfirm, 3);
    sViewsWithIds.put(R.id.llEdit, 4);
    sViewsWithIds.put(R.id.etText, 5);
    sViewsWithIds.put(R.id.tvTodayData, 6);
    sViewsWithIds.put(R.id.tvCheckInDays, 7);
  }

  /**
   * All bits stay set until invalidateAll runs, so hasPendingBindings is true from construction
   * onward.
   */
  private long mDirtyFlags = -1L;

  public DialogEditTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DialogEditTextBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.allen.library.shape.ShapeConstraintLayout) bindings[0]
        , (android.widget.EditText) bindings[5]
        , (com.allen.library.shape.ShapeLinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        );
    // The root is clDialog itself, so there is no separate root field. Its tag is cleared here
    // before setRootTag links the root to this binding.
    this.clDialog.setTag(null);
    setRootTag(root);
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

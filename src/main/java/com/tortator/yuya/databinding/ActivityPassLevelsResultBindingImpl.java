/*
 * Completes the result-screen binding by locating each id'd view once and passing them to the
 * abstract parent. A static table gives every view id a slot. mapBindings fills a 25-slot array by
 * walking the root tree, and the private constructor casts each slot to the parent's field type.
 * With nothing bound from variables, the rebind cycle reduces to one dirty bit that invalidateAll
 * sets and executeBindings clears.
 */
package com.tortator.yuya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;

public class ActivityPassLevelsResultBindingImpl extends ActivityPassLevelsResultBinding {
  /**
   * Null: no included layouts get nested bindings here.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids take slots 1 to 24; slot 0 is the root, which becomes rootLayout.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each number must match the index the constructor reads. For example, ivShare is stored at 4,
    // and bindings[4] is the argument passed for ivShare.
    sViewsWithIds.put(R.id.navBar, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.ivShare, 4);
    sViewsWithIds.put(R.id.tvAccuracyValue, 5);
    sViewsWithIds.put(R.id.tvAccuracyTitle, 6);
    sViewsWithIds.put(R.id.tvFluencyValue, 7);
    sViewsWithIds.put(R.id.tvFluencyTitle, 8);
    sViewsWithIds.put(R.id.tvCompletenessValue, 9);
    sViewsWithIds.put(R.id.tvCompletenessTitle, 10);
    sViewsWithIds.put(R.id.tvPerformanceTitle, 11);
    sViewsWithIds.put(R.id.tvTotalCount, 12);
    sViewsWithIds.put(R.id.tvTotalTitle, 13);
    sViewsWithIds.put(R.id.tvGoodCount, 14);
    sViewsWithIds.put(R.id.tvGoodTitle, 15);
    sViewsWithIds.put(R.id.tvPoorCount, 16);
    sViewsWithIds.put(R.id.tvPoorTitle, 17);
    sViewsWithIds.put(R.id.viewDashedLine, 18);
    sViewsWithIds.put(R.id.llWeakness, 19);
    sViewsWithIds.put(R.id.ivWeaknessIcon, 20);
    sViewsWithIds.put(R.id.tvWeaknessTitle, 21);
    sViewsWithIds.put(R.id.rvWeakness, 22);
    sViewsWithIds.put(R.id.btnRetake, 23);
    sViewsWithIds.put(R.id.btnNextLevel, 24);
  }

  public ActivityPassLevelsResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 25 is the array length: the root plus the 24 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private ActivityPassLevelsResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parent's parameter order, so btnNextLevel reads slot 24 first even though
    // it was mapped last.
    super(bindingComponent, root, 0
        , (com.allen.library.shape.ShapeTextView) bindings[24]
        , (com.allen.library.shape.ShapeTextView) bindings[23]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.LinearLayout) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[22]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[21]
        , (android.widget.FrameLayout) bindings[18]
        );
    // Drops the root's layout marker tag, then setRootTag records this binding on the root for
    // later lookup.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit suffices; any nonzero value means a pass is pending.
        mDirtyFlags = 0x1L;
    }
    // Schedules a later executeBindings pass rather than running one during this call.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock used for every write of the flag.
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
    // The parent was given 0 observable fields, so there is no field change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flag without touching any view, since there are no expressions to apply.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

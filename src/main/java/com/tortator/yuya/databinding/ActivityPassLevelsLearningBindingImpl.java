/*
 * Completes the learning-screen binding by finding every id'd view once and handing the whole set
 * to the abstract parent. A static table maps each view id to a slot number. The public
 * constructor asks mapBindings to walk the root tree and fill a 48-slot array from that table,
 * then the private constructor casts each slot to its field's type. Nothing is bound from
 * variables, so the rebind cycle keeps a single dirty bit: invalidateAll sets it and schedules a
 * pass, executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.tortator.yuya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;

public class ActivityPassLevelsLearningBindingImpl extends ActivityPassLevelsLearningBinding {
  /**
   * Null: no included layouts get nested bindings here.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 1 to 47; slot 0 holds the root, which becomes rootLayout.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each slot number must match the index the private constructor reads for that field. For
    // example, tvTitle is stored at 7, and bindings[7] is the argument passed for tvTitle.
    sViewsWithIds.put(R.id.navBar, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.modeSwitcher, 3);
    sViewsWithIds.put(R.id.tvFollowRead, 4);
    sViewsWithIds.put(R.id.btnSwitchMode, 5);
    sViewsWithIds.put(R.id.tvRetell, 6);
    sViewsWithIds.put(R.id.tvTitle, 7);
    sViewsWithIds.put(R.id.btnScreening, 8);
    sViewsWithIds.put(R.id.courseFavorite, 9);
    sViewsWithIds.put(R.id.courseFavoriteLabel, 10);
    sViewsWithIds.put(R.id.llProgress, 11);
    sViewsWithIds.put(R.id.progressBar, 12);
    sViewsWithIds.put(R.id.tvProgress, 13);
    sViewsWithIds.put(R.id.contentContainer, 14);
    sViewsWithIds.put(R.id.videoPlayer, 15);
    sViewsWithIds.put(R.id.mainContentContainer, 16);
    sViewsWithIds.put(R.id.flCenterContainer, 17);
    sViewsWithIds.put(R.id.llGradientContainer, 18);
    sViewsWithIds.put(R.id.viewGradientOverlay, 19);
    sViewsWithIds.put(R.id.viewGradientOverlay2, 20);
    sViewsWithIds.put(R.id.llCenterContent, 21);
    sViewsWithIds.put(R.id.btnSetting, 22);
    sViewsWithIds.put(R.id.actionButtonsView, 23);
    sViewsWithIds.put(R.id.llTranslate, 24);
    sViewsWithIds.put(R.id.btnTranslate, 25);
    sViewsWithIds.put(R.id.llRepeat, 26);
    sViewsWithIds.put(R.id.btnRepeat, 27);
    sViewsWithIds.put(R.id.tvRepeat, 28);
    sViewsWithIds.put(R.id.llPlayBack, 29);
    sViewsWithIds.put(R.id.btnPlayBack, 30);
    sViewsWithIds.put(R.id.llFollowRead, 31);
    sViewsWithIds.put(R.id.btnFollowRead, 32);
    sViewsWithIds.put(R.id.llRecord, 33);
    sViewsWithIds.put(R.id.btnRecord, 34);
    sViewsWithIds.put(R.id.llSpeed, 35);
    sViewsWithIds.put(R.id.btnSpeed, 36);
    sViewsWithIds.put(R.id.llScore, 37);
    sViewsWithIds.put(R.id.btnScore, 38);
    sViewsWithIds.put(R.id.llFaYin, 39);
    sViewsWithIds.put(R.id.btnFaYin, 40);
    sViewsWithIds.put(R.id.tvFayin, 41);
    sViewsWithIds.put(R.id.bottomButtonsView, 42);
    sViewsWithIds.put(R.id.btnPreviousSentence, 43);
    sViewsWithIds.put(R.id.llPlayPause, 44);
    sViewsWithIds.put(R.id.btnPlayPause, 45);
    sViewsWithIds.put(R.id.tvPlayPause, 46);
    sViewsWithIds.put(R.id.btnNextSentence, 47);
  }

  public ActivityPassLevelsLearningBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 48 is the array length: the root in slot 0 plus the 47 mapped ids. It must grow whenever the
    // table gains an entry.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
  }
  private ActivityPassLevelsLearningBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order. Adding a view
    // therefore needs a table entry, a larger array, a parent field and a cast here, all kept in
    // step.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[42]
        , (android.widget.ImageView) bindings[40]
        , (android.widget.ImageView) bindings[32]
        , (com.allen.library.shape.ShapeTextView) bindings[47]
        , (android.widget.ImageView) bindings[30]
        , (android.widget.ImageView) bindings[45]
        , (com.allen.library.shape.ShapeTextView) bindings[43]
        , (android.widget.ImageView) bindings[34]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.ImageView) bindings[38]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[22]
        , (android.widget.ImageView) bindings[36]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[25]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.FrameLayout) bindings[17]
        , (android.widget.ImageView) bindings[2]
        , (com.tortator.yuya.ui.home.widget.PassLevelsCenterScrollView) bindings[21]
        , (android.widget.LinearLayout) bindings[39]
        , (android.widget.LinearLayout) bindings[31]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[29]
        , (android.widget.LinearLayout) bindings[44]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[33]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.LinearLayout) bindings[37]
        , (android.widget.LinearLayout) bindings[35]
        , (android.widget.LinearLayout) bindings[24]
        , (com.allen.library.shape.ShapeConstraintLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ProgressBar) bindings[12]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[46]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (com.tortator.yuya.ui.home.widget.CustomMediaVideoPlayer) bindings[15]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[20]
        );
    // Clears the marker tag the layout left on the root once mapBindings has used it. setRootTag
    // then stores this binding on the root so DataBindingUtil.getBinding can return it later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty bit so a first pass is scheduled; with no expressions to apply, that pass
    // only clears the bit again.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because there are no variables to track separately; any nonzero value
        // means a pass is due.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings to run later through executePendingBindings, instead of running it
    // during this call.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock that invalidateAll and executeBindings use when they write the
    // flag.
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
    // No observable fields are registered, since the parent was given a count of 0, so there is
    // never a change to report.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flag. Views keep whatever state the screen code gives them directly.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

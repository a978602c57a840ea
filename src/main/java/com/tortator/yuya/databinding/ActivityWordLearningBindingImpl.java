/*
 * Concrete binding for activity_word_learning: a static table gives each view id a fixed array
 * slot, the public constructor has ViewDataBinding.mapBindings fill a 43-slot array from the root,
 * and the private one passes those slots to the parent constructor as typed views. No variables or
 * observed fields are bound, so the rebind cycle tracks only one dirty-flag word: invalidateAll
 * sets it, executeBindings clears it, and hasPendingBindings tests it. Each of those three methods
 * touches the flag only while holding the instance's monitor.
 */
package com.tortator.yuya.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortator.yuya.R;

public class ActivityWordLearningBindingImpl extends ActivityWordLearningBinding  {

    /**
     * Left null to tell mapBindings there are no included layouts to bind in place.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids get slots 1 to 42, leaving slot 0 for the root, and the constructor's casts depend
        // on these numbers; for example, R.id.btnAddWordLibrary goes to slot 25, so bindings[25]
        // becomes the parent constructor's first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.cardCheckContainer, 3);
        sViewsWithIds.put(R.id.checkInCard, 4);
        sViewsWithIds.put(R.id.ivCheckInIcon, 5);
        sViewsWithIds.put(R.id.tvCheckInTitle, 6);
        sViewsWithIds.put(R.id.tvCheckInDays, 7);
        sViewsWithIds.put(R.id.ivCheckInDecoration, 8);
        sViewsWithIds.put(R.id.innerWhiteCard, 9);
        sViewsWithIds.put(R.id.tvWordLibraryTitle, 10);
        sViewsWithIds.put(R.id.recycleBanner, 11);
        sViewsWithIds.put(R.id.progressTextContainer, 12);
        sViewsWithIds.put(R.id.tvProgressText, 13);
        sViewsWithIds.put(R.id.progressBar, 14);
        sViewsWithIds.put(R.id.taskContainer, 15);
        sViewsWithIds.put(R.id.taskHeaderContainer, 16);
        sViewsWithIds.put(R.id.tvTaskTitle, 17);
        sViewsWithIds.put(R.id.ivTaskSetting, 18);
        sViewsWithIds.put(R.id.tvNewWords, 19);
        sViewsWithIds.put(R.id.tvReviewWords, 20);
        sViewsWithIds.put(R.id.tvReviewDays, 21);
        sViewsWithIds.put(R.id.buttonContainer, 22);
        sViewsWithIds.put(R.id.btnRestartLearning, 23);
        sViewsWithIds.put(R.id.btnStartLearning, 24);
        sViewsWithIds.put(R.id.btnAddWordLibrary, 25);
        sViewsWithIds.put(R.id.cardEmptyLearningContainer, 26);
        sViewsWithIds.put(R.id.cardEmptyLearningCheckInCard, 27);
        sViewsWithIds.put(R.id.cardEmptyLearningIvIcon, 28);
        sViewsWithIds.put(R.id.cardEmptyLearningTvTitle, 29);
        sViewsWithIds.put(R.id.cardEmptyLearningTvDays, 30);
        sViewsWithIds.put(R.id.cardEmptyLearningIvDecoration, 31);
        sViewsWithIds.put(R.id.cardEmptyLearningInner, 32);
        sViewsWithIds.put(R.id.cardEmptyLearningTvCardTitle, 33);
        sViewsWithIds.put(R.id.cardEmptyLearningIvEmpty, 34);
        sViewsWithIds.put(R.id.cardEmptyLearningTvTip, 35);
        sViewsWithIds.put(R.id.cardEmptyLearningBtnAddBook, 36);
        sViewsWithIds.put(R.id.cardEmptyLibraryContainer, 37);
        sViewsWithIds.put(R.id.cardEmptyLibraryTvTitle, 38);
        sViewsWithIds.put(R.id.cardEmptyLibraryTvTip, 39);
        sViewsWithIds.put(R.id.crvView, 40);
        sViewsWithIds.put(R.id.crvView2, 41);
        sViewsWithIds.put(R.id.crvView3, 42);
    }

    public ActivityWordLearningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 43 is one more than the highest slot in sViewsWithIds (42); a smaller size would
        // make the private constructor index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityWordLearningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, matching onFieldChange returning false; the
        // view arguments follow the parent's alphabetical parameter order, which is why the slot
        // numbers look shuffled.
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeTextView) bindings[25]
            , (com.allen.library.shape.ShapeTextView) bindings[23]
            , (com.allen.library.shape.ShapeTextView) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.allen.library.shape.ShapeTextView) bindings[36]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[4]
            , (com.ixvera.base.widget.customrecyclerview.CustomRecyclerView) bindings[40]
            , (com.ixvera.base.widget.customrecyclerview.CustomRecyclerView) bindings[41]
            , (com.ixvera.base.widget.customrecyclerview.CustomRecyclerView) bindings[42]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (com.ixvera.base.widget.banner.RecycleBanner) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (com.ixvera.base.widget.toolbar.ToolBarView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            );
        // mapBindings has already read the root's layout tag, so it is cleared here; setRootTag
        // then stores this binding on root so it can be looked up from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a first rebind, so hasPendingBindings reports work
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: a single flag bit holds all the state, and this
                // also replaces the all-ones starting value of mDirtyFlags.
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
        // Returns true for any id and value without storing them; the class has no variable fields
        // for it to update.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (it passes 0), so no field change can
        // mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing bound from variables, the pass only resets the flag, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

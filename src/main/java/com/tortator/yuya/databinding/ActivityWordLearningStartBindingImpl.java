/*
 * Connects each view of the word-learning start layout to a typed field of
 * ActivityWordLearningStartBinding. The public constructor has the data-binding library walk the
 * inflated tree into a 35-slot array. sViewsWithIds decides which id lands in which slot, and the
 * private constructor casts each slot into the parent constructor. No expressions are bound, so
 * the only state is a dirty mask that invalidateAll sets and executeBindings clears.
 */
package com.tortator.yuya.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortator.yuya.R;

public class ActivityWordLearningStartBindingImpl extends ActivityWordLearningStartBinding {

    /**
     * No included layouts are declared, so mapBindings creates no nested bindings for this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
     * take slots 1 to 34, one below the 35 passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.cardScoreCard, 4);
        sViewsWithIds.put(R.id.metricsContainer, 5);
        sViewsWithIds.put(R.id.tvReviewValue, 6);
        sViewsWithIds.put(R.id.tvTotalReviewValue, 7);
        sViewsWithIds.put(R.id.tvReviewTitle, 8);
        sViewsWithIds.put(R.id.tvNewValue, 9);
        sViewsWithIds.put(R.id.tvTotalNewValue, 10);
        sViewsWithIds.put(R.id.tvNewTitle, 11);
        sViewsWithIds.put(R.id.tvTimeValue, 12);
        sViewsWithIds.put(R.id.tvTotalTimeValue, 13);
        sViewsWithIds.put(R.id.tvTimeTitle, 14);
        sViewsWithIds.put(R.id.ivSetting, 15);
        sViewsWithIds.put(R.id.cardVideoPlayer, 16);
        sViewsWithIds.put(R.id.videoPlayer, 17);
        sViewsWithIds.put(R.id.ivHindImg, 18);
        sViewsWithIds.put(R.id.cardWordContent, 19);
        sViewsWithIds.put(R.id.tvWord, 20);
        sViewsWithIds.put(R.id.wordContainer, 21);
        sViewsWithIds.put(R.id.tvPhonetic, 22);
        sViewsWithIds.put(R.id.ivWordPlay, 23);
        sViewsWithIds.put(R.id.tvExampleTitle, 24);
        sViewsWithIds.put(R.id.llExamples, 25);
        sViewsWithIds.put(R.id.tvSelectionHint, 26);
        sViewsWithIds.put(R.id.actionButtonContainer, 27);
        sViewsWithIds.put(R.id.btnMarkAsEasy, 28);
        sViewsWithIds.put(R.id.tvMarkEasy, 29);
        sViewsWithIds.put(R.id.btnAddToVocabulary, 30);
        sViewsWithIds.put(R.id.tvAddVocabulary, 31);
        sViewsWithIds.put(R.id.bottomButtonContainer, 32);
        sViewsWithIds.put(R.id.btnLeftBottom, 33);
        sViewsWithIds.put(R.id.btnRightBottom, 34);
    }

    public ActivityWordLearningStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 35 must exceed the highest index in sViewsWithIds (34). Adding a view
        // means adding a map entry, raising this count and adding a matching cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityWordLearningStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order, so each
        // cast index must agree with the map. For example, slot 28 holds R.id.btnMarkAsEasy and is
        // cast to ShapeConstraintLayout. The leading 0 says no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[32]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[4]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.ixvera.base.widget.StatusBarView) bindings[1]
            , (com.ixvera.base.widget.toolbar.ToolBarTwoView) bindings[2]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[17]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[21]
            );
        // The root's tag only served mapBindings to locate the layout, so clearing it frees the
        // tag. setRootTag then records this binding on root so later lookups of that view return
        // it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass through executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares its lock with hasPendingBindings and executeBindings. 0x1 is the only bit in the
        // flag mapping, so the mask is replaced rather than ORed.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero mask, including the all-ones start value, counts as pending. With no nested
        // bindings, nothing else needs checking.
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
        // The constructor registers no observable fields, so no change notification is handled
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so clearing the mask is the whole pass and
        // hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

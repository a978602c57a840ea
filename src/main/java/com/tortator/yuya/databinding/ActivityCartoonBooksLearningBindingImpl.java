/*
 * Connects the cartoon-book learning screen's inflated tree to its view fields. sViewsWithIds maps
 * each view id to an array slot, mapBindings fills a 34-slot array from the tree, and the private
 * constructor casts each slot to the type the parent constructor expects. The layout has no
 * variables or observed fields, so the dirty flag only records that a rebind is pending:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports it. Every read and write of the flag holds the instance lock.
 */
package com.tortator.yuya.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;

public class ActivityCartoonBooksLearningBindingImpl extends ActivityCartoonBooksLearningBinding  {

    /**
     * No included layouts, so mapBindings has no include slots to fill.
     */
    private static final   ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array indices; index 0 is kept for the root view, so the ids start at 1.
     */
    private static final   android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivCoverBuffer, 1);
        sViewsWithIds.put(R.id.ivCover, 2);
        sViewsWithIds.put(R.id.statusBar, 3);
        sViewsWithIds.put(R.id.llTopLeft, 4);
        sViewsWithIds.put(R.id.ivBackHome, 5);
        sViewsWithIds.put(R.id.tvLogin, 6);
        sViewsWithIds.put(R.id.btnMore, 7);
        sViewsWithIds.put(R.id.btnCollect, 8);
        sViewsWithIds.put(R.id.btnFinish, 9);
        sViewsWithIds.put(R.id.btnPrev, 10);
        sViewsWithIds.put(R.id.btnNext, 11);
        sViewsWithIds.put(R.id.llCenterText, 12);
        sViewsWithIds.put(R.id.tvEnglish, 13);
        sViewsWithIds.put(R.id.tvChinese, 14);
        sViewsWithIds.put(R.id.llBottomBar, 15);
        sViewsWithIds.put(R.id.tvMode, 16);
        sViewsWithIds.put(R.id.btnCartoonbooksSetting, 17);
        sViewsWithIds.put(R.id.llBottomCenter, 18);
        sViewsWithIds.put(R.id.llTranslate, 19);
        sViewsWithIds.put(R.id.btnTranslate, 20);
        sViewsWithIds.put(R.id.llPlayback, 21);
        sViewsWithIds.put(R.id.btnPlayback, 22);
        sViewsWithIds.put(R.id.llFollowRead, 23);
        sViewsWithIds.put(R.id.btnFollowRead, 24);
        sViewsWithIds.put(R.id.llRecord, 25);
        sViewsWithIds.put(R.id.btnRecord, 26);
        sViewsWithIds.put(R.id.llSpeed, 27);
        sViewsWithIds.put(R.id.btnSpeed, 28);
        sViewsWithIds.put(R.id.tvSpeed, 29);
        sViewsWithIds.put(R.id.llPronunciation, 30);
        sViewsWithIds.put(R.id.btnPronunciation, 31);
        sViewsWithIds.put(R.id.tvPronunciation, 32);
        sViewsWithIds.put(R.id.tvTryVip, 33);
    }

    public ActivityCartoonBooksLearningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the slot count: the root in slot 0 plus the 33 mapped ids. A new id entry above
        // needs this number raised, or its index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityCartoonBooksLearningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot its id was mapped to. For example, R.id.btnCollect maps to 8,
        // so bindings[8] is cast to ImageView. The argument order must match the parent
        // constructor's parameters, not the index order. The 0 is the count of observed local
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[7]
            , (com.allen.library.shape.ShapeFrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[22]
            , (com.allen.library.shape.ShapeFrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ixvera.base.widget.StatusBarView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (com.allen.library.shape.ShapeTextView) bindings[6]
            , (com.allen.library.shape.ShapeTextView) bindings[16]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (com.allen.library.shape.ShapeTextView) bindings[33]
            );
        // Clears the tag the layout set on the root view before setRootTag ties the root to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so that every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with the single bit this layout uses; the
                // lock orders this write against executeBindings clearing it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings resets the flags
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is 0), so no change ever marks
        // the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; with no binding expressions there is nothing to write into
            // the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

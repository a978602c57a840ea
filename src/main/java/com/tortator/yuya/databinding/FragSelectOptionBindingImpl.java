/*
 * Concrete binding for frag_select_option. The constructor asks mapBindings to walk the inflated
 * tree once, putting the root ConstraintLayout in slot 0 and each id'd view in the slot given by
 * sViewsWithIds. It then passes the nineteen views to the parent in that parent's parameter order.
 * No variables or expressions are bound, so the single dirty bit only tracks whether a scheduled
 * pass is outstanding: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 * Every read and write of the flag happens while holding the instance lock.
 */
package com.tortator.yuya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;

public class FragSelectOptionBindingImpl extends FragSelectOptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 19 follow the order of the ids listed here; the constructor's casts read
        // these same indexes, so a slot number changed here must be changed there too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llDesc, 1);
        sViewsWithIds.put(R.id.llContent, 2);
        sViewsWithIds.put(R.id.llTopInfo, 3);
        sViewsWithIds.put(R.id.tvNum, 4);
        sViewsWithIds.put(R.id.tvPage, 5);
        sViewsWithIds.put(R.id.llQuestionContainer, 6);
        sViewsWithIds.put(R.id.llImageContainer, 7);
        sViewsWithIds.put(R.id.ivQuestionImage, 8);
        sViewsWithIds.put(R.id.llAudioContainer, 9);
        sViewsWithIds.put(R.id.ivAudioPlay, 10);
        sViewsWithIds.put(R.id.ivAudioPlay2, 11);
        sViewsWithIds.put(R.id.tvQuestion, 12);
        sViewsWithIds.put(R.id.rvOptions, 13);
        sViewsWithIds.put(R.id.tvAnswer, 14);
        sViewsWithIds.put(R.id.tvAnswerTranslation, 15);
        sViewsWithIds.put(R.id.llBottomButtons, 16);
        sViewsWithIds.put(R.id.btnPrev, 17);
        sViewsWithIds.put(R.id.btnNext, 18);
        sViewsWithIds.put(R.id.ivEndGame, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragSelectOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the root slot plus nineteen id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragSelectOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: btnNext comes first
        // from slot 18, then btnPrev from slot 17.
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeTextView) bindings[18]
            , (com.allen.library.shape.ShapeTextView) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[2]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[1]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings.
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
            // No variables exist, so the value is ignored and true is returned for every id.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view updates are needed; clearing the flag ends the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Fills the word detail binding from a mapped view array and runs the dirty-flag cycle that
 * ViewDataBinding drives. The mapped views are passed to the parent constructor as typed fields.
 * No variables are stored and no fields are observed, so a rebind has nothing to copy into the
 * views, and executeBindings only clears mDirtyFlags. Constructor order matters: super assigns the
 * fields, the root tags are reset, and only then does invalidateAll schedule the pending rebind.
 */
package com.tortator.yuya.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortator.yuya.R;

public class ActivitySearchWordInfoDetailBindingImpl extends ActivitySearchWordInfoDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which
        // mapBindings finds by its tag, so ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.rvContainer, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.cardImg, 7);
        sViewsWithIds.put(R.id.ivImg, 8);
        sViewsWithIds.put(R.id.tvWord, 9);
        sViewsWithIds.put(R.id.btnPhonetic, 10);
        sViewsWithIds.put(R.id.ivPlay, 11);
        sViewsWithIds.put(R.id.tvPhonetic, 12);
        sViewsWithIds.put(R.id.tvMeaningTitle, 13);
        sViewsWithIds.put(R.id.meaningUnderline, 14);
        sViewsWithIds.put(R.id.tvMeaning, 15);
        sViewsWithIds.put(R.id.tvExampleTitle, 16);
        sViewsWithIds.put(R.id.exampleUnderline, 17);
        sViewsWithIds.put(R.id.llExamplesContainer, 18);
        sViewsWithIds.put(R.id.tvRootTitle, 19);
        sViewsWithIds.put(R.id.rootUnderline, 20);
        sViewsWithIds.put(R.id.llRootsContainer, 21);
        sViewsWithIds.put(R.id.tvSynonymTitle, 22);
        sViewsWithIds.put(R.id.synonymUnderline, 23);
        sViewsWithIds.put(R.id.tvSynonyms, 24);
        sViewsWithIds.put(R.id.btnReturn, 25);
    }

    public ActivitySearchWordInfoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size: slot 0 for the root plus the 25 ids put above. An id without a
        // slot below this count would not be mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivitySearchWordInfoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not slot order. For
        // example, btnPhonetic is the first argument but was put at 10, so bindings[10] is cast to
        // ShapeConstraintLayout. The 0 tells ViewDataBinding there are no observable fields, which
        // matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[10]
            , (com.allen.library.shape.ShapeTextView) bindings[25]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[7]
            , (android.view.View) bindings[17]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[20]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[5]
            , (android.widget.ScrollView) bindings[6]
            , (com.ixvera.base.widget.StatusBarView) bindings[1]
            , (android.view.View) bindings[23]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag that marked the root for mapBindings. setRootTag then stores this binding
        // on the root view, so a later bind or lookup on that view finds it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, because it requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0 only; any non-zero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers, so it sees the latest flags. It is true from
        // construction until executeBindings first runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports success for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags to 0 is the whole rebind; afterwards hasPendingBindings returns
        // false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

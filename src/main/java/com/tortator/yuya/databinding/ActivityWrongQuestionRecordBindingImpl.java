/*
 * Connects the views of the wrong question record layout to ActivityWrongQuestionRecordBinding.
 * mapBindings fills a 5-slot array, with the root LinearLayout at slot 0 and four ids at slots 1
 * to 4. The parent takes the four views, and the root goes to a private field. No expressions are
 * bound, so the dirty mask only moves between set and cleared.
 */
package com.tortator.yuya.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortator.yuya.R;

public class ActivityWrongQuestionRecordBindingImpl extends ActivityWrongQuestionRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.rvWrongQuestions, 3);
        sViewsWithIds.put(R.id.btnManagement, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWrongQuestionRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is one above the highest slot in sViewsWithIds (4). Each new view needs an entry, a
        // larger count and a cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWrongQuestionRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast indices must agree with the map: slot 4 is R.id.btnManagement, cast to
        // ShapeTextView, and slot 3 is the CustomRecyclerView.
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeTextView) bindings[4]
            , (com.ixvera.base.widget.customrecyclerview.CustomRecyclerView) bindings[3]
            , (com.ixvera.base.widget.StatusBarView) bindings[1]
            , (com.ixvera.base.widget.toolbar.ToolBarView) bindings[2]
            );
        // The root is cast here because the parent class has no field for it. Its tag is cleared
        // once mapBindings has read it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root so a later lookup of the same view returns it.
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
            // The mask is nonzero from construction until the first executeBindings, since the
            // constructor replaces the all-ones start value with 0x1.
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
        // No expressions exist, so clearing the mask ends the pass.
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

/*
 * Builds the typed binding for the result screen from its root view. mapBindings fills a 5-slot
 * array from the id table, and the private constructor casts each slot and passes it to
 * ActivitySentenceLearningResultBinding. The layout has no variables, so the remaining methods
 * only set, report and clear a single dirty flag.
 */
package com.tortator.yuya.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortator.yuya.R;

public class ActivitySentenceLearningResultBindingImpl extends ActivitySentenceLearningResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is left out of this table because it holds the root view, which becomes
        // rootLayout.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rvResult, 2);
        sViewsWithIds.put(R.id.btnBackHome, 3);
        sViewsWithIds.put(R.id.btnRetry, 4);
    }

    public ActivitySentenceLearningResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers slots 0 to 4, the highest being 4 for btnRetry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySentenceLearningResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order: bindings[3] (btnBackHome),
        // bindings[4] (btnRetry), then the root, the list and the toolbar.
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeTextView) bindings[3]
            , (com.allen.library.shape.ShapeTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.ixvera.base.widget.customrecyclerview.CustomRecyclerView) bindings[2]
            , (com.ixvera.base.widget.toolbar.ToolBarView) bindings[1]
            );
        // Clears the marker tag used to find the root, then stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock is shared with executeBindings so that a reset and a clear on different
                // threads cannot interleave.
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
        // There are no layout variables to assign, so every id is accepted without storing
        // anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, running the bindings only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

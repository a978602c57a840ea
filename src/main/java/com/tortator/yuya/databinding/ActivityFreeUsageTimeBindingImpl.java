/*
 * Binds the activity_free_usage_time layout's views to the fields of ActivityFreeUsageTimeBinding.
 * The static table gives seven view ids slots 1 to 7 in the array that mapBindings fills, and slot
 * 0 is the root ConstraintLayout. No observed fields exist, so the dirty flag only tracks whether
 * a rebind has been requested since the last execution.
 */
package com.tortator.yuya.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortator.yuya.R;

public class ActivityFreeUsageTimeBindingImpl extends ActivityFreeUsageTimeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indices the private constructor casts. For example,
        // R.id.crvRecords goes to slot 7, which becomes the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.llRemainingTime, 3);
        sViewsWithIds.put(R.id.progressFreeTime, 4);
        sViewsWithIds.put(R.id.tvFreeTime, 5);
        sViewsWithIds.put(R.id.llRecordsHeader, 6);
        sViewsWithIds.put(R.id.crvRecords, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits are set at first, and the constructor's invalidateAll reduces them to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityFreeUsageTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 8 slots, the root plus seven id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFreeUsageTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, hence the 0. The casts reorder slots 7, 6, 3, 4, 1, 2 and 5 into the
        // base class's parameter order.
        super(bindingComponent, root, 0
            , (com.ixvera.base.widget.customrecyclerview.CustomRecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (com.ixvera.base.widget.StatusBarView) bindings[1]
            , (com.ixvera.base.widget.toolbar.ToolBarView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag after mapping, then setRootTag stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the single flag, and setting it makes hasPendingBindings return true
                // until executeBindings runs.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, execution only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

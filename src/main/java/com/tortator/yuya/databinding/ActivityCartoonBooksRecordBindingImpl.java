/*
 * Wires the record screen's inflated tree to the view fields of ActivityCartoonBooksRecordBinding.
 * mapBindings fills a 10-slot array from the id-to-index table, and the private constructor casts
 * those slots into the parent constructor. With no bound variables, the dirty flag only marks a
 * pending rebind: invalidateAll sets it and executeBindings clears it.
 */
package com.tortator.yuya.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;

public class ActivityCartoonBooksRecordBindingImpl extends ActivityCartoonBooksRecordBinding  {

    private static final   ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Index 0 is the root ConstraintLayout, and the nine ids take 1 to 9, which gives the 10
     * passed to mapBindings.
     */
    private static final   android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.statusBar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.llTabs, 4);
        sViewsWithIds.put(R.id.tvTabAll, 5);
        sViewsWithIds.put(R.id.tvTabReading, 6);
        sViewsWithIds.put(R.id.tvTabRead, 7);
        sViewsWithIds.put(R.id.rvContent, 8);
        sViewsWithIds.put(R.id.llEmpty, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCartoonBooksRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCartoonBooksRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.llEmpty maps to 9, so bindings[9] fills the llEmpty parameter. The
        // argument order follows the parent's constructor, not the index order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.ixvera.base.widget.StatusBarView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root; it is kept here because the parent has no field for it, and its
        // layout tag is cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so the requested rebind sees a complete binding.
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
            // Nonzero from construction or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id, since the layout declares no variables to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

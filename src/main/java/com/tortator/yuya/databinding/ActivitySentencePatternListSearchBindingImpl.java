/*
 * Concrete binding for the sentence pattern list search layout. It scans the inflated tree once,
 * puts each view that has an id into a fixed slot of an array, and passes the slots to the parent
 * constructor in the parent's parameter order. The layout binds no variables or expressions, so
 * the rebind cycle only moves one dirty flag. invalidateAll sets the flag and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.tortator.yuya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;

public class ActivitySentencePatternListSearchBindingImpl extends ActivitySentencePatternListSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids fill slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewLine, 1);
        sViewsWithIds.put(R.id.status, 2);
        sViewsWithIds.put(R.id.tbvTabBar, 3);
        sViewsWithIds.put(R.id.etSearchContent, 4);
        sViewsWithIds.put(R.id.ivEmigratedScreen, 5);
        sViewsWithIds.put(R.id.crvView, 6);
        sViewsWithIds.put(R.id.crvView2, 7);
        sViewsWithIds.put(R.id.crvView3, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySentencePatternListSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: root slot 0 plus the eight id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySentencePatternListSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixvera.base.widget.customrecyclerview.CustomRecyclerView) bindings[6]
            , (com.ixvera.base.widget.customrecyclerview.CustomRecyclerView) bindings[7]
            , (com.ixvera.base.widget.customrecyclerview.CustomRecyclerView) bindings[8]
            , (com.ixvera.base.edittext.SearchEditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.ixvera.base.widget.StatusBarView) bindings[2]
            , (com.ixvera.base.widget.toolbar.ToolBarView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on root so that a lookup from
        // that view returns this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This lock matches the ones in hasPendingBindings and executeBindings, so every read and
        // write of the flag happens under the same monitor.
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll call then narrows it to 0x1, the
     * only bit this class uses.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

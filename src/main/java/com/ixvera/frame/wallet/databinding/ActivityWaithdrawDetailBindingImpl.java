/*
 * Fills the withdraw detail binding by mapping the inflated tree into a five-slot array and
 * casting each slot to the type the parent constructor expects. One dirty flag tracks whether a
 * rebind is pending. Since nothing is bound to data, the rebind pass only clears that flag.
 */
package com.ixvera.frame.wallet.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvera.frame.wallet.R;

public class ActivityWaithdrawDetailBindingImpl extends ActivityWaithdrawDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 hold the id'd views, and slot 0 holds the root.
        sViewsWithIds.put(R.id.tbvBarTab, 1);
        sViewsWithIds.put(R.id.llSelectTime, 2);
        sViewsWithIds.put(R.id.tvSelectTime, 3);
        sViewsWithIds.put(R.id.recycleList, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending from construction on.
     */
    private long mDirtyFlags = -1L;
    public ActivityWaithdrawDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Five slots is four ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWaithdrawDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The casts follow parameter order, not slot order. For example, llSelectTime sits at slot
        // 2 but is passed first.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.ixvera.base.widget.customrecyclerview.CustomRecyclerView) bindings[4]
            , (com.ixvera.base.widget.toolbar.ToolBarView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The root LinearLayout from slot 0 has no id entry, so it is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag once mapping is complete.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a lookup from it succeeds.
        setRootTag(root);
        // Runs after every field is set, so the scheduled pass sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses.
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
        // There are no layout variables; any id is reported as accepted and nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag is the entire pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

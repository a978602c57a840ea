/*
 * Concrete binding for frag_discover. mapBindings walks the inflated tree and uses the static id
 * table to drop each view into its slot. The private constructor casts those slots into the
 * parent's fields and keeps the RelativeLayout root on its own. No variables or observed fields
 * are declared, so the only binding state is a dirty bit. invalidateAll sets it, and
 * executeBindings clears it without updating any view.
 */
package com.tortator.yuya.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;

public class FragDiscoverBindingImpl extends FragDiscoverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.status, 2);
        sViewsWithIds.put(R.id.tbvTabBar, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.etSearchContent, 5);
        sViewsWithIds.put(R.id.ivEmigratedScreen, 6);
        sViewsWithIds.put(R.id.crvView, 7);
        sViewsWithIds.put(R.id.crvView2, 8);
        sViewsWithIds.put(R.id.rvDiscoverList, 9);
        sViewsWithIds.put(R.id.ivEmpty, 10);
        sViewsWithIds.put(R.id.ivIssue, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragDiscoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are twelve slots: index 0 for the root and 1 through 11 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragDiscoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the parent's alphabetical parameters. R.id.view maps to 1, so
        // bindings[1] is the last argument and becomes the view field.
        super(bindingComponent, root, 0
            , (com.ixvera.base.widget.customrecyclerview.CustomRecyclerView) bindings[7]
            , (com.ixvera.base.widget.customrecyclerview.CustomRecyclerView) bindings[8]
            , (com.ixvera.base.edittext.SearchEditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageButton) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.ixvera.base.widget.StatusBarView) bindings[2]
            , (com.ixvera.base.widget.toolbar.ToolBarView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's marker tag is cleared before setRootTag attaches this binding to it, so the
        // binding can later be looked up from the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronizing on the binding keeps this write ordered with the read in
        // hasPendingBindings and the reset in executeBindings.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

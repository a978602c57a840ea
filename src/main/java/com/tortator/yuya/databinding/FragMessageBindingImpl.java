/*
 * Concrete frag_message binding that locates the toolbar and list once and keeps a lock-guarded
 * flag saying whether a rebind is due. mapBindings fills a three-slot array from the id table,
 * with the root LinearLayout at slot 0. The private constructor passes the views to
 * FragMessageBinding, then tags the root and schedules the first rebind. No variables or
 * observable fields exist, so the rebind only clears the flag.
 */
package com.tortator.yuya.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;

public class FragMessageBindingImpl extends FragMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        // toolbar takes slot 1 and crv takes slot 2, which with the root makes the 3 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.crv, 2);
    }
    private long mDirtyFlags = -1L;

    private final LinearLayout mboundView0;

    public FragMessageBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // crv is slot 2 but comes first because the superclass lists it first. The indices must
        // follow the id table, not the argument order.
        super(bindingComponent, root, 0
            , (com.ixvera.base.widget.customrecyclerview.CustomRecyclerView) bindings[2]
            , (com.ixvera.base.widget.toolbar.ToolBarView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout marker tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and asks for a rebind, so hasPendingBindings is true until the first pass
        // runs.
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
        // Any variable id is accepted and its value dropped, since this layout declares none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so changes are never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so a rebind only resets the flag under the lock.
            mDirtyFlags = 0;
        }
    }
}

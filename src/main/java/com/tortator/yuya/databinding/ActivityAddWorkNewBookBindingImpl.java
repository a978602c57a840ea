/*
 * Finds the nine id-tagged views of the add-work-new-book layout plus its LinearLayout root and
 * wires them into the superclass fields. The constructor maps the tree into a ten-slot array,
 * casts each slot to its widget type, and then invalidates so a first rebind is requested. The
 * binding has no variables or observed fields. The dirty flag is therefore the only state the lock
 * guards: it is set by invalidateAll, tested by hasPendingBindings and zeroed by executeBindings.
 */
package com.tortator.yuya.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;

public class ActivityAddWorkNewBookBindingImpl extends ActivityAddWorkNewBookBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the bindings indexes cast in the private constructor. For
        // example, crvView is slot 7, so its view arrives as bindings[7].
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.status, 2);
        sViewsWithIds.put(R.id.tbvTabBar, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.etSearchContent, 5);
        sViewsWithIds.put(R.id.ivEmigratedScreen, 6);
        sViewsWithIds.put(R.id.crvView, 7);
        sViewsWithIds.put(R.id.crvView2, 8);
        sViewsWithIds.put(R.id.crvView3, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddWorkNewBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots = the root at 0 plus the nine ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAddWorkNewBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order. That is why
        // bindings[7] comes first and bindings[1] comes last. A cast to the wrong type here throws
        // ClassCastException at construction.
        super(bindingComponent, root, 0
            , (com.ixvera.base.widget.customrecyclerview.CustomRecyclerView) bindings[7]
            , (com.ixvera.base.widget.customrecyclerview.CustomRecyclerView) bindings[8]
            , (com.ixvera.base.widget.customrecyclerview.CustomRecyclerView) bindings[9]
            , (com.ixvera.base.edittext.SearchEditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.ixvera.base.widget.StatusBarView) bindings[2]
            , (com.ixvera.base.widget.toolbar.ToolBarView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // The root's cast to LinearLayout must match the layout's top element.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock as its writers. Any nonzero value, including the
            // all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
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

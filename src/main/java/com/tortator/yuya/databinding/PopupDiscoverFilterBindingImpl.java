/*
 * Builds PopupDiscoverFilterBinding from an inflated popup tree rooted in a LinearLayout.
 * mapBindings walks the tree once into a ten-slot array, and the private constructor casts those
 * slots into the parent's nine fields and keeps the root in mboundView0. No variables or observed
 * fields exist, so the only state is mDirtyFlags. invalidateAll sets it to 1 and requests a
 * rebind, and executeBindings clears it without touching any view.
 */
package com.tortator.yuya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;

public class PopupDiscoverFilterBindingImpl extends PopupDiscoverFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 9 in the order put here, with slot 0 being the root.
        sViewsWithIds.put(R.id.tbvTabBar, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.rvPrimary, 3);
        sViewsWithIds.put(R.id.rvSecondary, 4);
        sViewsWithIds.put(R.id.rvStatus, 5);
        sViewsWithIds.put(R.id.rvMore, 6);
        sViewsWithIds.put(R.id.bottomButtonView, 7);
        sViewsWithIds.put(R.id.btnReset, 8);
        sViewsWithIds.put(R.id.btnConfirm, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopupDiscoverFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots hold the root plus nine ids, enough for the highest index, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PopupDiscoverFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical order, so the slots read are 7, 9, 8, 6, 3,
        // 4, 5, 2, 1; for example, bottomButtonView comes first but was put at 7.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ScrollView) bindings[2]
            , (com.ixvera.base.widget.toolbar.ToolBarTwoView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Run last so the first rebind is requested only after every field and tag is set.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

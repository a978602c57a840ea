/*
 * Connects a ConstraintLayout-rooted view tree to the fields of ActivityMyWalletBinding. The
 * public constructor collects views into a 12-slot array through mapBindings and the static id
 * table. The private constructor then passes the slots to the parent and keeps the root as
 * mboundView0. With no variables or observable fields, later work is limited to setting and
 * clearing mDirtyFlags.
 */
package com.ixvera.frame.wallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvera.frame.wallet.R;

public class ActivityMyWalletBindingImpl extends ActivityMyWalletBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 11 are assigned here in the order the ids are listed, and slot 0 holds the
        // root. That is why the array passed to mapBindings needs 12 entries; adding an id means
        // raising that size.
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.status_bar, 2);
        sViewsWithIds.put(R.id.tbvBarTab, 3);
        sViewsWithIds.put(R.id.srf, 4);
        sViewsWithIds.put(R.id.cl_balance_card, 5);
        sViewsWithIds.put(R.id.iv_card_bg, 6);
        sViewsWithIds.put(R.id.tv_remain_title, 7);
        sViewsWithIds.put(R.id.tvWallet, 8);
        sViewsWithIds.put(R.id.tvRecharge, 9);
        sViewsWithIds.put(R.id.lookAll, 10);
        sViewsWithIds.put(R.id.recycleList, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMyWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's alphabetical parameter order, for example slot 5
        // (cl_balance_card) first and slot 8 (tvWallet) last. The two ImageView slots, 1 and 6,
        // would still cast if swapped, so this order has to be kept by hand.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (com.ixvera.base.widget.customrecyclerview.CustomRecyclerView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.ixvera.base.widget.StatusBarView) bindings[2]
            , (com.ixvera.base.widget.toolbar.ToolBarView) bindings[3]
            , (com.allen.library.shape.ShapeTextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's plain tag. setRootTag then attaches this binding to root so
        // that DataBindingUtil can look the binding up from the view.
        this.mboundView0.setTag(null);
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
        // nothing is bound in this layout, only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the order row: the static table assigns each view with an id a slot from 1
 * to 17 in the array that mapBindings fills from the root, and the private constructor casts slot
 * 0 to lyInfo and the rest to the matching parent fields. Because the layout binds no variables,
 * executeBindings writes nothing and only clears the single dirty bit that invalidateAll sets, and
 * hasPendingBindings reports whether that bit is still set.
 */
package com.ixvera.frame.wallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvera.frame.wallet.R;

public class AdapterOrderBindingImpl extends AdapterOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Some ids use underscores while the fields use camel case; the slot number links them, so
        // R.id.tv_store_name goes to slot 1 and becomes tvStoreName.
        sViewsWithIds.put(R.id.tv_store_name, 1);
        sViewsWithIds.put(R.id.tv_status, 2);
        sViewsWithIds.put(R.id.imgPic, 3);
        sViewsWithIds.put(R.id.tv_goodsname, 4);
        sViewsWithIds.put(R.id.tvTag, 5);
        sViewsWithIds.put(R.id.tvTagNum, 6);
        sViewsWithIds.put(R.id.tvIntegral, 7);
        sViewsWithIds.put(R.id.tvBaoyou, 8);
        sViewsWithIds.put(R.id.ly_time, 9);
        sViewsWithIds.put(R.id.tv_explain, 10);
        sViewsWithIds.put(R.id.time, 11);
        sViewsWithIds.put(R.id.tvCancle, 12);
        sViewsWithIds.put(R.id.tvGoPlay, 13);
        sViewsWithIds.put(R.id.tvConfirmReceipt, 14);
        sViewsWithIds.put(R.id.tvRemindShipments, 15);
        sViewsWithIds.put(R.id.tvLookLogistics, 16);
        sViewsWithIds.put(R.id.tvDeleteOrder, 17);
    }

    public AdapterOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root at 0 plus the 17 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AdapterOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (com.ixvera.base.widget.countdown.AuctionCountDownLL2) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (com.allen.library.shape.ShapeTextView) bindings[12]
            , (com.allen.library.shape.ShapeTextView) bindings[14]
            , (com.allen.library.shape.ShapeTextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (com.allen.library.shape.ShapeTextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.allen.library.shape.ShapeTextView) bindings[16]
            , (com.allen.library.shape.ShapeTextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // lyInfo is the root, so this clears the root's layout tag before setRootTag tags it with
        // this binding.
        this.lyInfo.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so a first binding pass is scheduled.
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
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // No views are bound to expressions, so clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Concrete binding for the bank-pay screen layout, which has no bindable variables or observed
 * fields. The constructor uses mapBindings to collect the layout's views into an 11-slot array,
 * hands ten of them to the ActivityBinbingBankPayBinding constructor, tags the root, then calls
 * invalidateAll. invalidateAll sets the dirty flag and requests a rebind, and executeBindings
 * later just clears that flag without touching any view. mDirtyFlags is the only state these
 * methods share, and it is read and written under the instance lock.
 */
package com.ixvera.frame.wallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvera.frame.wallet.R;

public class ActivityBinbingBankPayBindingImpl extends ActivityBinbingBankPayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tbvBarTab, 1);
        sViewsWithIds.put(R.id.bankName, 2);
        sViewsWithIds.put(R.id.bankAccount, 3);
        sViewsWithIds.put(R.id.bankDeposit, 4);
        sViewsWithIds.put(R.id.bankPhone, 5);
        sViewsWithIds.put(R.id.edtCode, 6);
        sViewsWithIds.put(R.id.getCode, 7);
        sViewsWithIds.put(R.id.defaultBank, 8);
        sViewsWithIds.put(R.id.bankRelieve, 9);
        sViewsWithIds.put(R.id.tvConfirm, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBinbingBankPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBinbingBankPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. For example,
        // bankAccount comes from slot 3 and bankName from slot 2. Changing a put above without
        // changing the matching index here swaps views or fails the cast. The 0 means no observed
        // fields.
        super(bindingComponent, root, 0
            , (com.ixvera.base.text.view.CustomMineTextView) bindings[3]
            , (com.ixvera.base.text.view.CustomMineTextView) bindings[4]
            , (com.ixvera.base.text.view.CustomMineTextView) bindings[2]
            , (com.ixvera.base.text.view.CustomMineTextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.ixvera.base.image.CheckView) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (com.ixvera.base.text.view.CustomTimeDeadTextView) bindings[7]
            , (com.ixvera.base.widget.toolbar.ToolBarView) bindings[1]
            , (com.allen.library.shape.ShapeTextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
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

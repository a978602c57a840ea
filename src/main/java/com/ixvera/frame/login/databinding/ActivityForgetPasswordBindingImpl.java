/*
 * Links the views of activity_forget_password to the fields declared in
 * ActivityForgetPasswordBinding and tracks one pending-rebind flag. The static table pairs view
 * ids with slot numbers, mapBindings collects the root and those views into an array, and the
 * private constructor casts each slot into the superclass. No variables or expressions exist here,
 * so binding work reduces to setting and clearing the dirty flag through invalidateAll,
 * executeBindings and hasPendingBindings.
 */
package com.ixvera.frame.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.ixvera.base.text.view.CustomTimeDeadTextView;
import com.ixvera.base.widget.StatusBarView;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.ixvera.frame.base.edittext.PasswordEditText;
import com.ixvera.frame.base.edittext.PhoneEditText;
import com.ixvera.frame.login.R;

public class ActivityForgetPasswordBindingImpl extends ActivityForgetPasswordBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id's number is its index in the bindings array. For example,
     * R.id.tvForgetPasswordSubmit is slot 11, is cast to ShapeTextView and becomes
     * tvForgetPasswordSubmit. Index 0 belongs to the root RelativeLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.statusBarView, 1);
        sViewsWithIds.put(R.id.tbvBarTab, 2);
        sViewsWithIds.put(R.id.edtEmail, 3);
        sViewsWithIds.put(R.id.viewEmail, 4);
        sViewsWithIds.put(R.id.edtPhone, 5);
        sViewsWithIds.put(R.id.viewPhone, 6);
        sViewsWithIds.put(R.id.llCode, 7);
        sViewsWithIds.put(R.id.code, 8);
        sViewsWithIds.put(R.id.tvLoginGetCode, 9);
        sViewsWithIds.put(R.id.edtPassword, 10);
        sViewsWithIds.put(R.id.tvForgetPasswordSubmit, 11);
    }
    /**
     * Initialised to all ones, so hasPendingBindings is true from the start; invalidateAll in the
     * constructor then sets it to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityForgetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The size 12 is the eleven ids in slots 1 to 11 plus the root at 0. A new id needs this
        // size raised by one, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPasswordBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[8]
            , (EditText) bindings[3]
            , (PasswordEditText) bindings[10]
            , (PhoneEditText) bindings[5]
            , (LinearLayout) bindings[7]
            , (StatusBarView) bindings[1]
            , (ToolBarView) bindings[2]
            , (ShapeTextView) bindings[11]
            , (CustomTimeDeadTextView) bindings[9]
            , (View) bindings[4]
            , (View) bindings[6]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the root's plain tag. setRootTag then attaches this binding to the root under a
        // keyed tag, so DataBindingUtil.getBinding on that view finds it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Taken under the instance lock so flag writes here cannot interleave with
                // executeBindings clearing the flag or with hasPendingBindings reading it.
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
        // Reports success for every variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are observed, so no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only binding work is marking the flag clean, because the layout has nothing to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
}

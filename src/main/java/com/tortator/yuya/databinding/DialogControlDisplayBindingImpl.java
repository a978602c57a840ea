/*
 * Fills DialogControlDisplayBinding's six view fields from a seven-slot mapped array and keeps a
 * dirty flag. mapBindings places the root in slot 0 and six id-listed views in slots 1 to 6,
 * numbered in the insertion order below. The private constructor passes them in the superclass
 * parameter order, tags the root, and requests an initial rebind. executeBindings changes no view
 * and only resets the flag.
 */
package com.tortator.yuya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;

public class DialogControlDisplayBindingImpl extends DialogControlDisplayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each row precedes its switch here, so the slots go llShowAvatar 1, switch1 2, llShowData
        // 3, and switch2 4. The cancel and confirm texts take 5 and 6, for an array size of 7.
        sViewsWithIds.put(R.id.llShowAvatar, 1);
        sViewsWithIds.put(R.id.switch1, 2);
        sViewsWithIds.put(R.id.llShowData, 3);
        sViewsWithIds.put(R.id.switch2, 4);
        sViewsWithIds.put(R.id.tvCancel, 5);
        sViewsWithIds.put(R.id.tvConfirm, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogControlDisplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogControlDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass wants both rows before both switches, so the slots are passed in order 1,
        // 3, 2, 4, 5, 6. The 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.ixvera.base.image.CheckView) bindings[2]
            , (com.ixvera.base.image.CheckView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The root's tag is emptied, and setRootTag then attaches this binding to the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set, under the lock, before requestRebind schedules
                // executeBindings.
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
        // Ignores the id and value and reports success for every call.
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
     * The all-ones start value is overwritten with 1 by the constructor's invalidateAll. The flag
     * becomes 0 only in executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds dialog_word_setting by walking the inflated tree once. A static table gives each view id a
 * slot, the public constructor fills a slot array through mapBindings, and the private constructor
 * casts the slots into the parent's fields. The layout declares no variables or observed fields,
 * so the rebind cycle keeps a single dirty bit. Construction sets that bit, requestRebind
 * schedules a pass, and executeBindings clears it without touching any view.
 */
package com.tortator.yuya.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;

public class DialogWordSettingBindingImpl extends DialogWordSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerView, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvConfirm, 3);
        sViewsWithIds.put(R.id.switchWordAutoPlay, 4);
        sViewsWithIds.put(R.id.switchSentenceAutoPlay, 5);
        sViewsWithIds.put(R.id.switchShowImage, 6);
        sViewsWithIds.put(R.id.btnAmerican, 7);
        sViewsWithIds.put(R.id.btnBritish, 8);
        sViewsWithIds.put(R.id.btnSlow, 9);
        sViewsWithIds.put(R.id.btnNormal, 10);
        sViewsWithIds.put(R.id.btnFast, 11);
    }
    @NonNull
    private final com.allen.library.shape.ShapeConstraintLayout mboundView0;

    public DialogWordSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots are slot 0 for the root plus the ids numbered 1 to 11 above, so adding an
        // id to the table also means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogWordSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's alphabetical parameters: R.id.btnAmerican maps
        // to 7, so bindings[7] is the first argument and ends up in btnAmerican.
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeTextView) bindings[7]
            , (com.allen.library.shape.ShapeTextView) bindings[8]
            , (com.allen.library.shape.ShapeTextView) bindings[11]
            , (com.allen.library.shape.ShapeTextView) bindings[10]
            , (com.allen.library.shape.ShapeTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.ixvera.base.image.CheckView) bindings[5]
            , (com.ixvera.base.image.CheckView) bindings[6]
            , (com.ixvera.base.image.CheckView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.allen.library.shape.ShapeConstraintLayout) bindings[0];
        // Clearing the root's tag drops the layout marker used during lookup. setRootTag then
        // records this binding on the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts at all ones once the parent constructor returns. This call in
                // the constructor body narrows it to 1, and it stays nonzero, so
                // hasPendingBindings is true, until executeBindings writes 0.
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

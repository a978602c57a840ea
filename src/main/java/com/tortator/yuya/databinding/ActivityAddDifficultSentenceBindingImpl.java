/*
 * Connects the add-sentence screen's layout to typed view fields that have no data variables, so a
 * binding pass only clears a dirty flag. The constructor has mapBindings walk the inflated tree
 * into an array that holds the root plus six views found by id. It hands those views to the
 * superclass fields and then marks the binding dirty so a rebind is scheduled. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock: the flag
 * starts as all ones, invalidateAll sets it to 1, and executeBindings resets it to 0.
 */
package com.tortator.yuya.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;

public class ActivityAddDifficultSentenceBindingImpl extends ActivityAddDifficultSentenceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each layout id maps to its slot in the bindings array. Slot 0 is kept for the root,
        // which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tvContent, 3);
        sViewsWithIds.put(R.id.etEnglishContent, 4);
        sViewsWithIds.put(R.id.etChineseTranslation, 5);
        sViewsWithIds.put(R.id.btnConfirm, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAddDifficultSentenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the array length: slot 0 for the root plus slots 1 to 6 above. An index
        // above 6 needs this count raised, or the array overflows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAddDifficultSentenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeTextView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (com.ixvera.base.widget.StatusBarView) bindings[1]
            , (com.ixvera.base.widget.toolbar.ToolBarView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read on the root. setRootTag then stores this binding on
        // the root, so bind on that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes this write visible to hasPendingBindings and executeBindings, which read
        // and clear the same flag.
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

    /**
     * Returns true for any id and stores nothing.
     */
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

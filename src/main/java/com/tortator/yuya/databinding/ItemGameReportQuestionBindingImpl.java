/*
 * Concrete binding for the game report question item, which declares no variables, so its binding
 * state is a single dirty flag. The public constructor walks the tree once with mapBindings into a
 * 15-slot array, and the private constructor reorders those slots into the parent's alphabetical
 * parameter list. The root LinearLayout is kept separately and tagged as this binding's root.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the instance lock.
 */
package com.tortator.yuya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;

public class ItemGameReportQuestionBindingImpl extends ItemGameReportQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes follow the views' order in the layout, starting at 1 because slot 0 belongs to
        // the root.
        sViewsWithIds.put(R.id.tvQuestionIndex, 1);
        sViewsWithIds.put(R.id.tvQuestionContent, 2);
        sViewsWithIds.put(R.id.ivQuestionImage, 3);
        sViewsWithIds.put(R.id.llAudioContainer, 4);
        sViewsWithIds.put(R.id.ivAudioPlay, 5);
        sViewsWithIds.put(R.id.layoutAnswer, 6);
        sViewsWithIds.put(R.id.tvOptionLabel, 7);
        sViewsWithIds.put(R.id.tvOptionContent, 8);
        sViewsWithIds.put(R.id.tvTranslate, 9);
        sViewsWithIds.put(R.id.layoutAnswer2, 10);
        sViewsWithIds.put(R.id.tvOptionLabel2, 11);
        sViewsWithIds.put(R.id.tvOptionContent2, 12);
        sViewsWithIds.put(R.id.tvTranslate2, 13);
        // btnPractice comes last in the layout at index 14 but first in the parent's parameter
        // list, so bindings[14] is the first view argument below.
        sViewsWithIds.put(R.id.btnPractice, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemGameReportQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root plus the fourteen ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemGameReportQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: tvQuestionIndex is index 1, and the parent lists it twelfth, so bindings[1]
        // sits in the twelfth view position and becomes tvQuestionIndex.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to recognise the root, then setRootTag ties the root
        // view back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock before requestRebind, so a scheduled executeBindings finds
                // pending work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and stores nothing, because the layout has no variables.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate; this only resets the flag.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at first; invalidateAll in the constructor replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for item_wrong_question_record. The static map assigns the ten child ids to
 * slots 1 to 10 in the order they are registered, and mapBindings fills an eleven-slot array with
 * the root LinearLayout at slot 0. The constructor casts each slot and passes it in the parent's
 * alphabetical parameter order. With no variables, the only state is mDirtyFlags: invalidateAll
 * sets it, executeBindings clears it, and hasPendingBindings reads it, all under the lock on this
 * object.
 */
package com.tortator.yuya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;

public class ItemWrongQuestionRecordBindingImpl extends ItemWrongQuestionRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow registration order. For example, btnPractice is registered last and gets
        // 10, so bindings[10] is the first argument passed to the parent constructor.
        sViewsWithIds.put(R.id.tvQuestionIndex, 1);
        sViewsWithIds.put(R.id.tvQuestionContent, 2);
        sViewsWithIds.put(R.id.ivQuestionImage, 3);
        sViewsWithIds.put(R.id.llAudioContainer, 4);
        sViewsWithIds.put(R.id.ivAudioPlay, 5);
        sViewsWithIds.put(R.id.ivAudioPlay2, 6);
        sViewsWithIds.put(R.id.layoutAnswer, 7);
        sViewsWithIds.put(R.id.tvOptionLabel, 8);
        sViewsWithIds.put(R.id.tvOptionContent, 9);
        sViewsWithIds.put(R.id.btnPractice, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemWrongQuestionRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are the root at 0 plus ids 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemWrongQuestionRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order passed up is 10, 5, 6, 3, 7, 4, 9, 8, 2, 1, matching the parent's parameters.
        // A layout view whose type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so setRootTag can store this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Puts the binding into the pending state and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variables need separate dirty bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings next clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so any id is accepted and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 local fields, so no observed field can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set once initializers run; invalidateAll then sets it to 1, so it is
     * nonzero either way until the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

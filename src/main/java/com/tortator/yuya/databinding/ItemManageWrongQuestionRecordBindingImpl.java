/*
 * Connects a wrong-question record row layout to its binding. A static table gives each identified
 * view a slot in the array that mapBindings fills from the inflated tree, and the private
 * constructor hands those slots to the superclass as typed view fields. The dirty-flag methods
 * schedule and clear rebinds. A record can be stored through setVariable or setRecord, but
 * executeBindings only resets the flags, so no view text is written from the record here.
 */
package com.tortator.yuya.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortator.yuya.R;

public class ItemManageWrongQuestionRecordBindingImpl extends ItemManageWrongQuestionRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout, so the eleven identified views take slots 1 to 11,
        // which is why mapBindings is asked for 12 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivSelect, 1);
        sViewsWithIds.put(R.id.tvNum, 2);
        sViewsWithIds.put(R.id.tvQuestionIndex, 3);
        sViewsWithIds.put(R.id.tvQuestionContent, 4);
        sViewsWithIds.put(R.id.ivQuestionImage, 5);
        sViewsWithIds.put(R.id.llAudioContainer, 6);
        sViewsWithIds.put(R.id.ivAudioPlay, 7);
        sViewsWithIds.put(R.id.ivAudioPlay2, 8);
        sViewsWithIds.put(R.id.layoutAnswer, 9);
        sViewsWithIds.put(R.id.tvOptionLabel, 10);
        sViewsWithIds.put(R.id.tvOptionContent, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemManageWrongQuestionRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemManageWrongQuestionRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot numbered for its view above, in the order the superclass
        // constructor lists its parameters; a view of another type in the layout would throw
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (com.ixvera.base.image.CheckView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty as soon as the views are mapped, so a rebind is requested right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings
        // all touch.
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 25 is handled; any other id stores nothing and returns false so the
        // caller knows it was not accepted.
        if (25 == variableId) {
            setRecord((com.tortator.yuya.ui.review.bean.WrongQuestionRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable com.tortator.yuya.ui.review.bean.WrongQuestionRecordBean Record) {
        this.mRecord = Record;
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

/*
 * Implements the binding for activity_manage_wrong_question_record. The static table numbers the
 * layout's ids 1 through 8, and mapBindings uses it to fill a 9-slot array from the root, with the
 * root RelativeLayout at slot 0. The private constructor casts each slot into the superclass
 * argument with the same name. The layout has no variables or observed fields, so the dirty flag
 * is the only state: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.tortator.yuya.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.ixvera.base.image.CheckView;
import com.ixvera.base.widget.StatusBarView;
import com.ixvera.base.widget.customrecyclerview.CustomRecyclerView;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.tortator.yuya.R;

public class ActivityManageWrongQuestionRecordBindingImpl extends ActivityManageWrongQuestionRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.rvRecords, 3);
        sViewsWithIds.put(R.id.llBottom, 4);
        sViewsWithIds.put(R.id.llSelectAll, 5);
        sViewsWithIds.put(R.id.ivSelectAll, 6);
        sViewsWithIds.put(R.id.btnSelectAll, 7);
        // Index 8 is the highest, so mapBindings below asks for 9 slots.
        sViewsWithIds.put(R.id.btnDelete, 8);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityManageWrongQuestionRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityManageWrongQuestionRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments do not follow slot order: btnDelete reads slot 8, rvRecords slot 3 and
        // toolbar slot 2. A mismatched index would cast the wrong view and fail.
        super(bindingComponent, root, 0
            , (ShapeTextView) bindings[8]
            , (TextView) bindings[7]
            , (CheckView) bindings[6]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (CustomRecyclerView) bindings[3]
            , (StatusBarView) bindings[1]
            , (ToolBarView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so one rebind is queued right after construction.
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
            // Stays true only until executeBindings runs and resets the flag to 0.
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no field change can mark the binding dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the vocabulary notebook binding from an inflated view tree. mapBindings walks the root
 * and places views into a 20-slot array, using the static table to choose indices 1 through 19 and
 * slot 0 for the root RelativeLayout. The private constructor casts the slots into the superclass
 * arguments in that class's alphabetical parameter order. No data is bound here, so a rebind only
 * resets the dirty flag that invalidateAll set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.ixvera.base.image.CheckView;
import com.ixvera.base.widget.StatusBarView;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.tortator.yuya.R;

public class ActivityManageVocabularyNotebookBindingImpl extends ActivityManageVocabularyNotebookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.llCount, 3);
        sViewsWithIds.put(R.id.tvCount, 4);
        sViewsWithIds.put(R.id.llFilter, 5);
        sViewsWithIds.put(R.id.llFilter1, 6);
        sViewsWithIds.put(R.id.tvFilter1, 7);
        sViewsWithIds.put(R.id.llFilter2, 8);
        sViewsWithIds.put(R.id.tvFilter2, 9);
        sViewsWithIds.put(R.id.llFilter3, 10);
        sViewsWithIds.put(R.id.tvFilter3, 11);
        sViewsWithIds.put(R.id.llFilter4, 12);
        sViewsWithIds.put(R.id.tvFilter4, 13);
        sViewsWithIds.put(R.id.rvWords, 14);
        sViewsWithIds.put(R.id.llBottom, 15);
        sViewsWithIds.put(R.id.llSelectAll, 16);
        sViewsWithIds.put(R.id.ivSelectAll, 17);
        sViewsWithIds.put(R.id.btnSelectAll, 18);
        // The ids are numbered in layout order, and the constructor reads them by these numbers:
        // tvCount is slot 4, rvWords slot 14 and btnDelete slot 19.
        sViewsWithIds.put(R.id.btnDelete, 19);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityManageVocabularyNotebookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is one more than the highest index, 19, which leaves room for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityManageVocabularyNotebookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observables are registered, which is why onFieldChange below
        // returns false.
        super(bindingComponent, root, 0
            , (ShapeTextView) bindings[19]
            , (TextView) bindings[18]
            , (CheckView) bindings[17]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[16]
            , (RecyclerView) bindings[14]
            , (StatusBarView) bindings[1]
            , (ToolBarView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the tag that mapBindings used to identify the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind, so executeBindings runs once and clears it.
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
            // This layout declares no variables; any id is accepted and nothing is kept.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is written, so every view keeps what the layout itself
            // set.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

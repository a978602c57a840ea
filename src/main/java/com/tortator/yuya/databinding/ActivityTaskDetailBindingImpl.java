/*
 * Connects the task detail layout's views to the view fields of ActivityTaskDetailBinding and
 * tracks whether a rebind is pending. The public constructor has mapBindings collect the root and
 * eight id-listed views into a nine-slot array. The private constructor hands those slots to the
 * superclass and then marks the binding dirty. Nothing is bound to the views, so executeBindings
 * only clears the dirty flag.
 */
package com.tortator.yuya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;

public class ActivityTaskDetailBindingImpl extends ActivityTaskDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot in the bindings array that mapBindings fills with the view of
        // that id. Slot 0 is kept for the root, so these slots run 1 to 8 and the size passed
        // below is 9.
        sViewsWithIds.put(R.id.ivTaskIcon, 1);
        sViewsWithIds.put(R.id.tvTaskTitle, 2);
        sViewsWithIds.put(R.id.tvTaskPoints, 3);
        sViewsWithIds.put(R.id.llIntroduction, 4);
        sViewsWithIds.put(R.id.tvIntroductionContent, 5);
        sViewsWithIds.put(R.id.llRules, 6);
        sViewsWithIds.put(R.id.tvRulesContent, 7);
        sViewsWithIds.put(R.id.btnComplete, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTaskDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTaskDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so btnComplete from
        // slot 8 comes first. The 0 says no observable local fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 holds the root layout. Its tag is cleared once mapping is done, and setRootTag
        // then stores this binding on the root view, so a later lookup of that view returns this
        // instance.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set. requestRebind, called outside the lock, schedules
                // executeBindings, which clears it again.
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
        // Stores nothing and returns true for every id and value.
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
     * Starts with every bit set, but the constructor's invalidateAll resets it to 1. Any nonzero
     * value makes hasPendingBindings report true until executeBindings writes 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

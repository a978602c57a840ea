/*
 * Concrete binding for item_word_report_reason. sViewsWithIds assigns the eight child ids to slots
 * 1 to 8, and mapBindings fills a nine-slot array whose slot 0 is the root LinearLayout. The
 * constructor casts each slot to the type the parent expects and passes them in the parent's
 * alphabetical parameter order. The layout declares no variables, so the dirty flag in mDirtyFlags
 * is the only state. invalidateAll raises it, and executeBindings lowers it, both while holding
 * this object's lock.
 */
package com.tortator.yuya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;

public class ItemWordReportReasonBindingImpl extends ItemWordReportReasonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers follow the order ids are registered here. For example,
        // descriptionContainer gets 6, so bindings[6] is the first view handed to the parent
        // constructor.
        sViewsWithIds.put(R.id.headerContainer, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivArrow, 3);
        sViewsWithIds.put(R.id.rvReasonOptions, 4);
        sViewsWithIds.put(R.id.separator, 5);
        sViewsWithIds.put(R.id.descriptionContainer, 6);
        sViewsWithIds.put(R.id.etDescription, 7);
        sViewsWithIds.put(R.id.tvPlaceholder, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemWordReportReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are the root at 0 plus ids 1 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemWordReportReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order: bindings[6], [7], [1],
        // [3], [4], [5], [8], [2]. If a view in the layout has a different type than its cast,
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so setRootTag can store this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind, leaving the binding pending until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is used because no variables need their own flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass has been requested and not yet executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and keeps nothing, since this binding has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count of 0 means no observed fields exist to report changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view properties are touched.
            mDirtyFlags = 0;
        }
    }
    /**
     * Initialized to all ones after the parent constructor returns, then narrowed to 1 by
     * invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

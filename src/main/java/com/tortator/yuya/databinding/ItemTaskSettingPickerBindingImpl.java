/*
 * Concrete binding for item_task_setting_picker. It gathers the root and thirteen id-bearing views
 * through one mapBindings call. It reorders them into the parent's constructor parameters and
 * stores the root privately. With no variables or expressions in the layout, the dirty flag is the
 * only state. invalidateAll sets the flag and requests a rebind, hasPendingBindings reports it,
 * and executeBindings clears it without touching any view.
 */
package com.tortator.yuya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;

public class ItemTaskSettingPickerBindingImpl extends ItemTaskSettingPickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 13 follow the views' order in the layout, and slot 0 is the root. Each number
        // must equal the index cast in the private constructor, or a view would be cast to the
        // wrong type.
        sViewsWithIds.put(R.id.headerContainer, 1);
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivSetting, 4);
        sViewsWithIds.put(R.id.ratioContainer, 5);
        sViewsWithIds.put(R.id.tvRatioTitle, 6);
        sViewsWithIds.put(R.id.tvRatioValue, 7);
        sViewsWithIds.put(R.id.pickerContainer, 8);
        sViewsWithIds.put(R.id.gradientBackground, 9);
        sViewsWithIds.put(R.id.pickerLayout, 10);
        sViewsWithIds.put(R.id.pickerNewWords, 11);
        sViewsWithIds.put(R.id.pickerReviewWords, 12);
        sViewsWithIds.put(R.id.pickerReviewDays, 13);
    }
    // views
    @NonNull
    private final com.allen.library.shape.ShapeConstraintLayout mboundView0;

    public ItemTaskSettingPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemTaskSettingPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects alphabetical order, so slots are picked out of sequence.
        // gradientBackground comes first from slot 9, and pickerReviewDays from slot 13 comes
        // before pickerReviewWords from slot 12.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (com.tortator.yuya.ui.home.widget.CustomPickerView) bindings[11]
            , (com.tortator.yuya.ui.home.widget.CustomPickerView) bindings[13]
            , (com.tortator.yuya.ui.home.widget.CustomPickerView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Held privately because the parent declares no field for the root.
        this.mboundView0 = (com.allen.library.shape.ShapeConstraintLayout) bindings[0];
        // Removes the layout tag that was used during mapping. setRootTag then records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first bind. Until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is defined. Assigning it replaces the constructor's all-ones
                // starting value.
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
        // Nothing is bound, so the pending work is complete once the flag is zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

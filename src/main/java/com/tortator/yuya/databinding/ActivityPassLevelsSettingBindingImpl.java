/*
 * Concrete binding for the setting layout. It maps eleven id-tagged views plus the root into an
 * array once, hands them to the parent's fields and keeps one dirty bit. No variables or
 * expressions are bound, so executeBindings only resets that bit.
 */
package com.tortator.yuya.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;

public class ActivityPassLevelsSettingBindingImpl extends ActivityPassLevelsSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot. For example, pickerDaily sits at slot 10, which the
        // constructor casts back to CustomPickerView for the pickerDaily parameter.
        sViewsWithIds.put(R.id.tbvBar, 1);
        sViewsWithIds.put(R.id.headerView, 2);
        sViewsWithIds.put(R.id.ivIcon, 3);
        sViewsWithIds.put(R.id.tvSubtitle, 4);
        sViewsWithIds.put(R.id.pickerContainer, 5);
        sViewsWithIds.put(R.id.gradientBackground, 6);
        sViewsWithIds.put(R.id.pickerLayout, 7);
        sViewsWithIds.put(R.id.pickerLevel, 8);
        sViewsWithIds.put(R.id.pickerDays, 9);
        sViewsWithIds.put(R.id.pickerDaily, 10);
        sViewsWithIds.put(R.id.btnComplete, 11);
    }

    public ActivityPassLevelsSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has twelve slots: slot 0 for the root and eleven for the ids above. The size
        // must exceed the largest mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPassLevelsSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so each cast
        // must match the view type stored at that slot.
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeTextView) bindings[11]
            , (android.view.View) bindings[6]
            , (LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[5]
            , (com.tortator.yuya.ui.home.widget.CustomPickerView) bindings[10]
            , (com.tortator.yuya.ui.home.widget.CustomPickerView) bindings[9]
            , (LinearLayout) bindings[7]
            , (com.tortator.yuya.ui.home.widget.CustomPickerView) bindings[8]
            , (LinearLayout) bindings[0]
            , (com.ixvera.base.widget.toolbar.ToolBarView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the plain tag that marked the root during mapping. setRootTag then stores this
        // binding on the root under the library's key.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The binding starts with a pending rebind, so hasPendingBindings reports true until the
        // first executeBindings runs.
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
            // Any set bit means a rebind is pending, including the initial all-ones value.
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
        // No observable fields are watched, so no change ever triggers a rebind.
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

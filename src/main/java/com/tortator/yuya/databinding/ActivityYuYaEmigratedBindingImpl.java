/*
 * Provides the concrete binding for activity_yu_ya_emigrated. The public constructor has
 * mapBindings walk the root view and fill a 30-slot array, and the private constructor casts each
 * slot to the type the parent constructor expects. After that only a dirty-flag cycle runs:
 * invalidateAll sets a flag and schedules a rebind, hasPendingBindings reports any nonzero flag,
 * and executeBindings clears it without writing to any view.
 */
package com.tortator.yuya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;

public class ActivityYuYaEmigratedBindingImpl extends ActivityYuYaEmigratedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are registered, so mapBindings resolves only the ids listed below.
        sIncludes = null;
        // Maps each view id to its slot; slot 0 holds the root, so ids use 1 to 29. For example
        // R.id.crvView maps to 26, and bindings[26] becomes the crvView field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewLine, 1);
        sViewsWithIds.put(R.id.status, 2);
        sViewsWithIds.put(R.id.tbvTabBar, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.llCard, 5);
        sViewsWithIds.put(R.id.ivImg, 6);
        sViewsWithIds.put(R.id.tvGood, 7);
        sViewsWithIds.put(R.id.llWorkdaysChecked, 8);
        sViewsWithIds.put(R.id.tvWorkdaysCheckedNum, 9);
        sViewsWithIds.put(R.id.ivEmigratedSetting, 10);
        sViewsWithIds.put(R.id.llEmigrated, 11);
        sViewsWithIds.put(R.id.tvEmigratedNum, 12);
        sViewsWithIds.put(R.id.tvEmigratedNum2, 13);
        sViewsWithIds.put(R.id.tvEmigratedDayNum, 14);
        sViewsWithIds.put(R.id.tvEmigratedDayNum2, 15);
        sViewsWithIds.put(R.id.tvEmigratedEverydayNum, 16);
        sViewsWithIds.put(R.id.tvEmigratedEverydayNum2, 17);
        sViewsWithIds.put(R.id.view, 18);
        sViewsWithIds.put(R.id.tvLearnedContent, 19);
        sViewsWithIds.put(R.id.tvLastEmigrated, 20);
        sViewsWithIds.put(R.id.llLearnedContent, 21);
        sViewsWithIds.put(R.id.rvLearnedContent, 22);
        sViewsWithIds.put(R.id.tvGoEmigrated, 23);
        sViewsWithIds.put(R.id.etSearchContent, 24);
        sViewsWithIds.put(R.id.ivEmigratedScreen, 25);
        sViewsWithIds.put(R.id.crvView, 26);
        sViewsWithIds.put(R.id.crvView2, 27);
        sViewsWithIds.put(R.id.crvView3, 28);
        sViewsWithIds.put(R.id.tvEmigratedReview, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityYuYaEmigratedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array size, the root plus the 29 mapped ids; a new slot index must stay below
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityYuYaEmigratedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, matching onFieldChange, which watches
        // nothing. The casts follow the parent constructor's parameter order, not slot order, so
        // crvView comes first from slot 26 and viewLine last from slot 1.
        super(bindingComponent, root, 0
            , (com.ixvera.base.widget.customrecyclerview.CustomRecyclerView) bindings[26]
            , (com.ixvera.base.widget.customrecyclerview.CustomRecyclerView) bindings[27]
            , (com.ixvera.base.widget.customrecyclerview.CustomRecyclerView) bindings[28]
            , (com.ixvera.base.edittext.SearchEditText) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.ixvera.base.widget.banner.RecycleBanner) bindings[22]
            , (com.ixvera.base.widget.StatusBarView) bindings[2]
            , (com.ixvera.base.widget.toolbar.ToolBarView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.allen.library.shape.ShapeTextView) bindings[29]
            , (com.allen.library.shape.ShapeTextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs only after every field is assigned, so the rebind it schedules sees no unset view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value counts as pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any id and value without storing anything; no field here holds a
        // variable.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, so views keep whatever values callers
            // set on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

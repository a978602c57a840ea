/*
 * Concrete binding for frag_translate. The constructor walks the inflated tree into a seven-slot
 * array: the root LinearLayout goes in slot 0 and the six id'd views in the slots set in
 * sViewsWithIds. It then hands those views to the parent. Because the layout binds no variables or
 * expressions, the dirty flag is the only state. invalidateAll sets it and schedules a pass, and
 * executeBindings only clears it.
 */
package com.tortator.yuya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;

public class FragTranslateBindingImpl extends FragTranslateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the listing order and start at 1, because slot 0 holds the root.
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.status, 2);
        sViewsWithIds.put(R.id.tbvTabBar, 3);
        sViewsWithIds.put(R.id.rvMessages, 4);
        sViewsWithIds.put(R.id.layoutInput, 5);
        sViewsWithIds.put(R.id.etSendComment, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragTranslateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers the root and six views; a smaller count would leave slot 6 outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragTranslateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent's parameter order: slot 6 (etSendComment) comes first and
        // slot 1 (view) comes last.
        super(bindingComponent, root, 0
            , (com.ixvera.base.edittext.SearchEditText) bindings[6]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.ixvera.base.widget.StatusBarView) bindings[2]
            , (com.ixvera.base.widget.toolbar.ToolBarView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding there so it can be found from
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // There is nothing to store; true is returned whatever id is passed.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This lock pairs with the one in invalidateAll, so a pass and an invalidation do not
            // interleave on the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

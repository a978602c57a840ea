/*
 * Finds the collection list layout's views once, stores them in the parent's fields and runs the
 * base rebind cycle on a single dirty flag. The static table gives each view id an array slot, and
 * mapBindings fills an array by those slots. The constructor then passes the slots to the parent
 * in its argument order. The layout has no variables, so a rebind only clears the flag.
 */
package com.tortator.yuya.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortator.yuya.R;

public class ActivityCollectionListBindingImpl extends ActivityCollectionListBinding  {

    /**
     * Null because no included layout needs a binding of its own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root and the ids take slots 1 to 19, so the size 20 given to
        // mapBindings must stay one above the highest slot. For example, R.id.btnDelete gets 19,
        // and bindings[19] becomes btnDelete.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 1);
        sViewsWithIds.put(R.id.flTopBar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tvMyCollection, 4);
        sViewsWithIds.put(R.id.segmentView, 5);
        sViewsWithIds.put(R.id.wordTab, 6);
        sViewsWithIds.put(R.id.sentenceTab, 7);
        sViewsWithIds.put(R.id.imageTab, 8);
        sViewsWithIds.put(R.id.textbookTab, 9);
        sViewsWithIds.put(R.id.textbookSubTabs, 10);
        sViewsWithIds.put(R.id.sentenceBooks, 11);
        sViewsWithIds.put(R.id.sceneBooks, 12);
        sViewsWithIds.put(R.id.etSearch, 13);
        sViewsWithIds.put(R.id.crvCollections, 14);
        sViewsWithIds.put(R.id.llBottom, 15);
        sViewsWithIds.put(R.id.llSelectAll, 16);
        sViewsWithIds.put(R.id.ivSelectAll, 17);
        sViewsWithIds.put(R.id.tvSelectAll, 18);
        sViewsWithIds.put(R.id.btnDelete, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCollectionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The view array has to exist before the parent constructor runs, so it is built inside
        // this this(...) call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCollectionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so nothing is observed. A slot whose view is not the expected
        // widget throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeTextView) bindings[19]
            , (com.ixvera.base.widget.customrecyclerview.CustomRecyclerView) bindings[14]
            , (com.ixvera.base.edittext.SearchEditText) bindings[13]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.ixvera.base.image.CheckView) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (com.ixvera.base.widget.StatusBarView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.ixvera.base.widget.toolbar.ToolBarView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root's tag, then tags it with this binding through setRootTag so the binding
        // can be found from the view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit by this point; this call narrows
        // them to bit 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps reads and writes of mDirtyFlags consistent between this method,
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings runs, and again after each invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports it as set without storing anything.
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
            // Clearing is the whole pass: no view here has a bound expression, so views keep
            // whatever is set on them directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

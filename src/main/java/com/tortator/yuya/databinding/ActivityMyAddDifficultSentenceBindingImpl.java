/*
 * Finds the root RelativeLayout and nine views with ids in an activity_my_add_difficult_sentence
 * tree, and passes the nine to ActivityMyAddDifficultSentenceBinding. mapBindings fills a ten-slot
 * array, with the root in slot 0 and the other views in slots 1 to 9 at the indices in
 * sViewsWithIds. The constructor casts each slot to its field type. A dirty flag guarded by the
 * instance lock tracks pending bindings; invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
package com.tortator.yuya.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.ixvera.base.edittext.SearchEditText;
import com.ixvera.base.widget.StatusBarView;
import com.ixvera.base.widget.customrecyclerview.CustomRecyclerView;
import com.tortator.yuya.R;

@SuppressWarnings("unchecked")
public class ActivityMyAddDifficultSentenceBindingImpl extends ActivityMyAddDifficultSentenceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 1);
        sViewsWithIds.put(R.id.llToolbar, 2);
        sViewsWithIds.put(R.id.tv_back_toolbar, 3);
        sViewsWithIds.put(R.id.tv_title_toolbar, 4);
        sViewsWithIds.put(R.id.etSearch, 5);
        sViewsWithIds.put(R.id.llCount, 6);
        sViewsWithIds.put(R.id.tvCount, 7);
        sViewsWithIds.put(R.id.crvSentences, 8);
        // Nine ids at 1 to 9, plus the root at 0, give the count 10 passed to mapBindings; a new
        // id needs its own index and a larger count.
        sViewsWithIds.put(R.id.btnBatchManagement, 9);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityMyAddDifficultSentenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMyAddDifficultSentenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeTextView) bindings[9]
            , (CustomRecyclerView) bindings[8]
            , (SearchEditText) bindings[5]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[2]
            , (StatusBarView) bindings[1]
            , (ImageButton) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            );
        // Slot 0 is cast to RelativeLayout, so a root of another type would throw
        // ClassCastException here.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

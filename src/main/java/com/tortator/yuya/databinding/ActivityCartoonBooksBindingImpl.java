/*
 * Finds the twelve id-tagged views of the cartoon-books layout under a ConstraintLayout root and
 * passes them to the superclass constructor. mapBindings fills a thirteen-slot array. The private
 * constructor casts each slot and then calls invalidateAll, so the first frame gets a pending
 * rebind. The binding has no variables or observables, so the only work in executeBindings is
 * clearing mDirtyFlags under the lock.
 */
package com.tortator.yuya.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;

public class ActivityCartoonBooksBindingImpl extends ActivityCartoonBooksBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids run from the top of the layout downward as slots 1 to 12. Slot 0 stays with the
        // root.
        sViewsWithIds.put(R.id.statusBar, 1);
        sViewsWithIds.put(R.id.llTop, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.rvTopTabs, 4);
        sViewsWithIds.put(R.id.llContent, 5);
        sViewsWithIds.put(R.id.llMyBookshelf, 6);
        sViewsWithIds.put(R.id.llReading, 7);
        sViewsWithIds.put(R.id.llRead, 8);
        sViewsWithIds.put(R.id.srlBottomCards, 9);
        sViewsWithIds.put(R.id.rvBottomCards, 10);
        sViewsWithIds.put(R.id.flBottomEmpty, 11);
        sViewsWithIds.put(R.id.ivBottomEmpty, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCartoonBooksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 = root slot 0 plus the twelve mapped ids. Adding a mapped view means raising this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCartoonBooksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here follows the superclass parameters, not the slot numbers. llRead (slot 8)
        // is passed before llReading (slot 7), so swapping them when editing would silently cross
        // the two fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (com.ixvera.base.widget.StatusBarView) bindings[1]
            );
        // The root is cast to ConstraintLayout, so changing the layout's top element to another
        // type breaks this line at runtime.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, since a single flag covers every binding.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing it. A caller gets true even though no variable exists.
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
            // Only clears the flag. No view property is written, because nothing is bound to
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

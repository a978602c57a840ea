/*
 * Builds the sentence pattern list binding from its root view. mapBindings walks the view tree and
 * fills a 31-slot array using the id table from the static block. The private constructor casts
 * each slot to its field type and hands them all to ActivitySentencePatternListBinding. The layout
 * has no variables or observables, so the dirty-flag methods only record that a rebind is due,
 * report it, and clear it once executeBindings runs.
 */
package com.tortator.yuya.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortator.yuya.R;

public class ActivitySentencePatternListBindingImpl extends ActivitySentencePatternListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 1 to 30. Slot 0 is the root view, found without an id entry, and
        // becomes rootLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.ivImg, 3);
        sViewsWithIds.put(R.id.tvGood, 4);
        sViewsWithIds.put(R.id.llWorkdaysChecked, 5);
        sViewsWithIds.put(R.id.tvWorkdaysCheckedNum, 6);
        sViewsWithIds.put(R.id.innerWhiteCard, 7);
        sViewsWithIds.put(R.id.llEmigrated, 8);
        sViewsWithIds.put(R.id.tvEmigratedNum, 9);
        sViewsWithIds.put(R.id.tvEmigratedNum2, 10);
        sViewsWithIds.put(R.id.tvEmigratedDayNum, 11);
        sViewsWithIds.put(R.id.tvEmigratedDayNum2, 12);
        sViewsWithIds.put(R.id.tvEmigratedEverydayNum, 13);
        sViewsWithIds.put(R.id.tvEmigratedEverydayNum2, 14);
        // The id named view takes slot 15, which the constructor passes last as the plain View
        // field.
        sViewsWithIds.put(R.id.view, 15);
        sViewsWithIds.put(R.id.tvHeaderTitle, 16);
        sViewsWithIds.put(R.id.recycleBanner, 17);
        sViewsWithIds.put(R.id.progressTextContainer, 18);
        sViewsWithIds.put(R.id.ivProgressIndicator, 19);
        sViewsWithIds.put(R.id.tvProgressText, 20);
        sViewsWithIds.put(R.id.progressBar, 21);
        sViewsWithIds.put(R.id.buttonContainer, 22);
        sViewsWithIds.put(R.id.btnRestartLearning, 23);
        sViewsWithIds.put(R.id.btnStartLearning, 24);
        sViewsWithIds.put(R.id.llSentenceLibraryHeader, 25);
        sViewsWithIds.put(R.id.tvMore, 26);
        sViewsWithIds.put(R.id.etSearchContent, 27);
        sViewsWithIds.put(R.id.crvView, 28);
        sViewsWithIds.put(R.id.crvView2, 29);
        sViewsWithIds.put(R.id.crvView3, 30);
    }

    public ActivitySentencePatternListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 covers slots 0 to 30, the highest being 30 for crvView3. Adding a view at slot 31
        // would need this count raised to 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivitySentencePatternListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are ordered by the base constructor's parameters, not by slot. It starts
        // with bindings[23] (btnRestartLearning) and bindings[24] (btnStartLearning), and
        // tvEmigratedDayNum comes from bindings[11] ahead of tvEmigratedNum from bindings[9].
        // Moving a slot between two same-typed arguments would bind the wrong view without any
        // error.
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeTextView) bindings[23]
            , (com.allen.library.shape.ShapeTextView) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (com.ixvera.base.widget.customrecyclerview.CustomRecyclerView) bindings[28]
            , (com.ixvera.base.widget.customrecyclerview.CustomRecyclerView) bindings[29]
            , (com.ixvera.base.widget.customrecyclerview.CustomRecyclerView) bindings[30]
            , (com.ixvera.base.edittext.SearchEditText) bindings[27]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (com.ixvera.base.widget.banner.RecycleBanner) bindings[17]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.ixvera.base.widget.toolbar.ToolBarView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[15]
            );
        // Clears the marker tag used to find the root, so the tree no longer carries it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so a later lookup on the view returns this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Shares its lock with executeBindings so that a reset from another thread is not
                // lost during a clear.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, because the field starts with
            // every bit set and the constructor then sets it to 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables, so any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed objects exist, which matches the local field count of 0 given to the base
        // constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, the only work is clearing the flags so that
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

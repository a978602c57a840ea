/*
 * Binds the game report detail layout, including a nested binding for layout_game_report_overview,
 * and keeps that child in step with this binding. sIncludes tells mapBindings that the
 * LinearLayout in slot 1 hosts the include, whose binding lands in slot 2, while the other ids
 * take slots 3 to 8. Invalidation, pending checks, lifecycle owner and execution all forward to
 * the child. A change the child reports through onFieldChange sets bit 0x1, so this binding
 * rebinds and executes the child's bindings again.
 */
package com.tortator.yuya.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortator.yuya.BR;
import com.tortator.yuya.R;

public class ActivityGameReportDetailBindingImpl extends ActivityGameReportDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total: root 0, include host 1, nested binding 2, and views 3 to 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Host slot 1 carries three parallel arrays (include tag, binding slot and layout id), so
        // a further include needs a matching entry at the same index in all three.
        sIncludes.setIncludes(1, 
            new String[] {"layout_game_report_overview"},
            new int[] {2},
            new int[] {R.layout.layout_game_report_overview});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.ivWeaknessIcon, 5);
        sViewsWithIds.put(R.id.tvSectionTitle, 6);
        sViewsWithIds.put(R.id.rvQuestions, 7);
        sViewsWithIds.put(R.id.btnConfirm, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    private long mDirtyFlags = -1L;

    public ActivityGameReportDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityGameReportDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the included binding as the only observed field, and onFieldChange sees it
        // as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.allen.library.shape.ShapeTextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (com.tortator.yuya.databinding.LayoutGameReportOverviewBinding) bindings[2]
            , (com.ixvera.base.widget.customrecyclerview.CustomRecyclerView) bindings[7]
            , (com.ixvera.base.widget.StatusBarView) bindings[3]
            , (com.ixvera.base.widget.toolbar.ToolBarView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Registers the child so its notifications reach onFieldChange with localFieldId 0.
        setContainedBinding(this.layoutOverview);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is this binding's own invalidation bit, and bit 0x1 is left for changes
                // reported by the child.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well means a full refresh also redraws the included views.
        layoutOverview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind is pending if either this binding or the included one has dirty flags.
        if (layoutOverview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        layoutOverview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutOverview((com.tortator.yuya.databinding.LayoutGameReportOverviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutOverview(com.tortator.yuya.databinding.LayoutGameReportOverviewBinding LayoutOverview, int fieldId) {
        // Only a BR._all notification marks bit 0x1 and returns true. Any other field id returns
        // false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flushes the child right after clearing this binding's flags, so one execution here also
        // updates the included layout.
        executeBindingsOn(layoutOverview);
    }
    /* flag mapping
        flag 0 (0x1L): layoutOverview
        flag 1 (0x2L): null
    flag mapping end*/
}

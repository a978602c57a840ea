/*
 * Concrete binding for item_task. It fills the two title and points text views from the bound
 * TaskBean. setTask records the bean, sets dirty bit 0x1, notifies observers of property 28 and
 * requests a rebind. invalidateAll sets bit 0x2 instead. executeBindings takes a snapshot of the
 * flags and clears them under a lock. If either bit was set, it reads the title and points and
 * writes both text views.
 */
package com.tortator.yuya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;

public class ItemTaskBindingImpl extends ItemTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only btnAction is found by id. tvTaskTitle and tvPoints carry bound expressions, so
        // mapBindings places them by their binding tags into slots 1 and 2.
        sViewsWithIds.put(R.id.btnAction, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, tvTaskTitle, tvPoints and btnAction.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is btnAction, slot 2 is tvPoints and slot 1 is tvTaskTitle, matching the parent's
        // alphabetical parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The binding tags on these two views were needed only while mapping, so they are cleared
        // afterwards.
        this.tvPoints.setTag(null);
        this.tvTaskTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation bit. executeBindings tests the mask 0x3, so
                // this alone is enough to rewrite both text views.
                mDirtyFlags = 0x2L;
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
        // 28 is the id of the "task" variable
        if (28 == variableId) {
            setTask((com.tortator.yuya.ui.mine.task.bean.TaskBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTask(@Nullable com.tortator.yuya.ui.mine.task.bean.TaskBean Task) {
        // The field is assigned before the flag is raised, so any bind that sees bit 0x1 also sees
        // the new task.
        this.mTask = Task;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 28 matches the id handled in setVariable, so observers of the task property hear about
        // the change.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A setTask that arrives
            // during this bind sets its bit again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String taskTitle = null;
        java.lang.String taskPointsRewardConcat = null;
        int taskPointsReward = 0;
        com.tortator.yuya.ui.mine.task.bean.TaskBean task = mTask;

        // 0x3 covers both the task bit and the invalidate bit, so either kind of change recomputes
        // the text.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null task, taskTitle stays null and taskPointsReward stays 0.
                if (task != null) {
                    // read task.title
                    taskTitle = task.getTitle();
                    // read task.points
                    taskPointsReward = task.getPoints();
                }


                // The fixed prefix is followed by the points. For example, 15 points gives the
                // prefix then "15", and a null task gives the prefix then "0".
                taskPointsRewardConcat = "\u79ef\u5206+" + (taskPointsReward);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setText through the adapter receives null for the title when there is no task.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoints, taskPointsRewardConcat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTitle, taskTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): task
        flag 1 (0x2L): null
    flag mapping end*/
}

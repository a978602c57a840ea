/*
 * Concrete binding for item_achievement_list that copies the achievement bean's name into the name
 * view. setAchievement stores the bean, sets flag 0x1, notifies observers of property 1 and
 * schedules a rebind. executeBindings later takes and resets the flags under the lock and reads
 * the name. It sets the text when either the achievement flag or the binding-wide flag 0x2 is up.
 */
package com.tortator.yuya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;

public class ItemAchievementListBindingImpl extends ItemAchievementListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvAchievementName is absent from this map because its text is bound in the layout, so
        // mapBindings finds it at slot 1 by its binding tag rather than by id.
        sViewsWithIds.put(R.id.ivAchievement, 2);
        sViewsWithIds.put(R.id.tvObtainDate, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAchievementListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAchievementListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.allen.library.shape.ShapeTextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag that located this view, as is done for the root.
        this.tvAchievementName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 1 is the id of the "achievement" variable
        if (1 == variableId) {
            setAchievement((com.tortator.yuya.ui.mine.bean.AchievementBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAchievement(@Nullable com.tortator.yuya.ui.mine.bean.AchievementBean Achievement) {
        this.mAchievement = Achievement;
        synchronized(this) {
            // Set under the lock because executeBindings reads and resets the flags during the
            // rebind pass.
            mDirtyFlags |= 0x1L;
        }
        // 1 is the achievement property id, the same id setVariable accepts.
        notifyPropertyChanged(1);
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
            // Copying and then zeroing inside one lock means a setter call during this pass raises
            // a fresh flag and a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String achievementName = null;
        com.tortator.yuya.ui.mine.bean.AchievementBean achievement = mAchievement;

        // The 0x3 mask covers both flags: the flags are 0x1 after setAchievement and 0x2 after
        // invalidateAll, and either gives a nonzero result, so the name is read in both cases.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves achievementName null, which clears the text below.
                if (achievement != null) {
                    // read achievement.name
                    achievementName = achievement.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAchievementName, achievementName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): achievement
        flag 1 (0x2L): null
    flag mapping end*/
}

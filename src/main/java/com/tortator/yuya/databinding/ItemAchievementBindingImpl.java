/*
 * Concrete binding for item_achievement with one variable, achievement, reachable by id 1 through
 * setVariable or directly through setAchievement. The setter stores the bean for getAchievement,
 * and executeBindings only resets the flags. The constructor maps a three-slot view array, passes
 * the image and text to the parent, tags the root and schedules the first pass.
 */
package com.tortator.yuya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;

public class ItemAchievementBindingImpl extends ItemAchievementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The image goes to slot 1 and the text to slot 2; slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAchievement, 1);
        sViewsWithIds.put(R.id.tvAchievementName, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAchievementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAchievementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the binding-wide flag; 0x1 belongs to achievement in the flag mapping.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with both flag bits and all others set, so this stays true until
            // the first executeBindings.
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
            // The cast throws ClassCastException for any other type; null passes through and
            // clears the bean.
            setAchievement((com.tortator.yuya.ui.mine.bean.AchievementBean) variable);
        }
        else {
            // Unknown ids are reported as false so callers know the value was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No dirty flag or rebind follows, so this call leaves hasPendingBindings unchanged.
     */
    public void setAchievement(@Nullable com.tortator.yuya.ui.mine.bean.AchievementBean Achievement) {
        this.mAchievement = Achievement;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): achievement
        flag 1 (0x2L): null
    flag mapping end*/
}

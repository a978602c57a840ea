/*
 * Concrete binding for the frag_home layout. A static table gives each of 53 view ids a slot from
 * 1 to 53, and mapBindings walks the inflated tree into a 54-slot array whose slot 0 is the root
 * ConstraintLayout. The private constructor casts each slot to its widget type and passes them to
 * FragHomeBinding in that class's field order. With no variables or observed fields, a binding
 * pass only clears the dirty flag that construction and invalidateAll set.
 */
package com.tortator.yuya.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortator.yuya.R;

public class FragHomeBindingImpl extends FragHomeBinding {

    /**
     * Null because no include tags need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers read by mapBindings. Each must be unique, between 1 and 53, and equal the index
     * cast for that view in the constructor. For example, R.id.refresh is put at 2, so bindings[2]
     * is cast to SmartRefreshLayout and becomes the refresh field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bar, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.tvSearch, 3);
        sViewsWithIds.put(R.id.ivMessage, 4);
        sViewsWithIds.put(R.id.tvRed, 5);
        sViewsWithIds.put(R.id.llNumberWorkdaysChecked, 6);
        sViewsWithIds.put(R.id.tvClockNumber, 7);
        sViewsWithIds.put(R.id.llEmigrated, 8);
        sViewsWithIds.put(R.id.tvEmigratedNum, 9);
        sViewsWithIds.put(R.id.tvEmigratedNum2, 10);
        sViewsWithIds.put(R.id.tvEmigratedDayNum, 11);
        sViewsWithIds.put(R.id.tvEmigratedDayNum2, 12);
        sViewsWithIds.put(R.id.tvEmigratedEverydayNum, 13);
        sViewsWithIds.put(R.id.tvEmigratedEverydayNum2, 14);
        sViewsWithIds.put(R.id.llScene, 15);
        sViewsWithIds.put(R.id.tvSceneName, 16);
        sViewsWithIds.put(R.id.tvCibiao, 17);
        sViewsWithIds.put(R.id.llSceneExperience, 18);
        sViewsWithIds.put(R.id.tvSceneExperienceNum, 19);
        sViewsWithIds.put(R.id.tvSceneExperienceText, 20);
        sViewsWithIds.put(R.id.llSceneAvatars, 21);
        sViewsWithIds.put(R.id.ivSceneAvatar1, 22);
        sViewsWithIds.put(R.id.ivSceneAvatar2, 23);
        sViewsWithIds.put(R.id.ivSceneAvatar3, 24);
        sViewsWithIds.put(R.id.ivSceneExperienceIcon, 25);
        sViewsWithIds.put(R.id.tvRemark, 26);
        sViewsWithIds.put(R.id.tvStudyProgress, 27);
        sViewsWithIds.put(R.id.tvWordCountProgress, 28);
        sViewsWithIds.put(R.id.progress, 29);
        // Slots 30 to 40 and 41 to 51 follow the same eleven-id pattern: card, name, cibiao text,
        // experience group with number, text and icon, remark, two progress texts and a bar. The
        // scene run at 15 to 29 has the same ids plus llSceneAvatars and three avatars.
        sViewsWithIds.put(R.id.llSentencePattern, 30);
        sViewsWithIds.put(R.id.tvSentencePatternName, 31);
        sViewsWithIds.put(R.id.tvSentencePatternCibiao, 32);
        sViewsWithIds.put(R.id.llSentencePatternExperience, 33);
        sViewsWithIds.put(R.id.tvSentencePatternExperienceNum, 34);
        sViewsWithIds.put(R.id.tvSentencePatternExperienceText, 35);
        sViewsWithIds.put(R.id.ivSentencePatternExperienceIcon, 36);
        sViewsWithIds.put(R.id.tvSentencePatternRemark, 37);
        sViewsWithIds.put(R.id.tvStudyProgress2, 38);
        sViewsWithIds.put(R.id.tvWordCountProgress2, 39);
        sViewsWithIds.put(R.id.progress2, 40);
        sViewsWithIds.put(R.id.llWord, 41);
        sViewsWithIds.put(R.id.tvWordName, 42);
        sViewsWithIds.put(R.id.tvWordCibiao, 43);
        sViewsWithIds.put(R.id.llWordExperience, 44);
        sViewsWithIds.put(R.id.tvWordExperienceNum, 45);
        sViewsWithIds.put(R.id.tvWordExperienceText, 46);
        sViewsWithIds.put(R.id.ivWordExperienceIcon, 47);
        sViewsWithIds.put(R.id.tvWordRemark, 48);
        sViewsWithIds.put(R.id.tvStudyProgress3, 49);
        sViewsWithIds.put(R.id.tvWordCountProgress3, 50);
        sViewsWithIds.put(R.id.progress3, 51);
        // ivBotom and rcvCust take the last two slots, 52 and 53, which is why the constructor
        // sizes the array at 54.
        sViewsWithIds.put(R.id.ivBotom, 52);
        sViewsWithIds.put(R.id.rcvCust, 53);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Holds 54 slots: the root at 0 plus the 53 mapped ids. A smaller count would leave
     * mapBindings storing slot 53 out of range.
     */
    public FragHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private FragHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow FragHomeBinding's alphabetical field order, not slot order: the first
        // is bar from slot 1, the second is ivBotom from slot 52. A type that does not match the
        // layout throws ClassCastException here when the layout is bound.
        super(bindingComponent, root, 0
            , (com.ixvera.base.widget.StatusBarView) bindings[1]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[47]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[33]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.ProgressBar) bindings[40]
            , (android.widget.ProgressBar) bindings[51]
            , (com.ixvera.base.widget.customrecyclerview.CustomRecyclerView) bindings[53]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (com.allen.library.shape.ShapeTextView) bindings[3]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[48]
            );
        // Slot 0 is the root ConstraintLayout, held privately because FragHomeBinding has no field
        // for it. Its mapping tag is cleared, and setRootTag stores this binding on the root for
        // later lookup.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones initializer for mDirtyFlags has already run, so this call leaves the flags
        // at 1 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Writes the flag under the instance lock, then asks the base class to schedule
     * executeBindings rather than running it inline.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Non-zero flags mean a pass is still due, so this returns true right after construction until
     * executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist for this binding, so any id is reported as set and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing is observed (the field count is 0), so no change event can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so views keep whatever values other code sets, and the
     * pass only zeroes the flags under the lock.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

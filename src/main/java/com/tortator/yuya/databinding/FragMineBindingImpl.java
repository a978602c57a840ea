/*
 * Concrete subclass of FragMineBinding. It gathers the root LinearLayout and 43 id-bearing views
 * into a 44-slot array and passes them to FragMineBinding. The views include ConstraintLayouts,
 * the com.allen.library shape views, an AppCompat button and edit text, a ProgressBar, two
 * RecyclerViews and many TextViews. mDirtyFlags records whether a binding pass is pending. There
 * are no layout variables or expressions, so a pass only clears that flag.
 */
package com.tortator.yuya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;

public class FragMineBindingImpl extends FragMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are registered in alphabetical order and numbered 1 to 43. For example,
        // clBalanceEntry takes slot 1 and tvWordCount2 slot 43. Slot 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clBalanceEntry, 1);
        sViewsWithIds.put(R.id.clIntegralEntry, 2);
        sViewsWithIds.put(R.id.clPerson, 3);
        sViewsWithIds.put(R.id.flBalanceEntry, 4);
        sViewsWithIds.put(R.id.ivArrow, 5);
        sViewsWithIds.put(R.id.ivBalanceIcon, 6);
        sViewsWithIds.put(R.id.ivBuy, 7);
        sViewsWithIds.put(R.id.ivIntegralIcon, 8);
        sViewsWithIds.put(R.id.ivSetting, 9);
        sViewsWithIds.put(R.id.llAchievements, 10);
        sViewsWithIds.put(R.id.llCheckDays, 11);
        sViewsWithIds.put(R.id.llMoreFunctions, 12);
        sViewsWithIds.put(R.id.llProgressFreeTime, 13);
        sViewsWithIds.put(R.id.llSentenceCount, 14);
        sViewsWithIds.put(R.id.llStatistics, 15);
        sViewsWithIds.put(R.id.llVip, 16);
        sViewsWithIds.put(R.id.llWordCount, 17);
        sViewsWithIds.put(R.id.mineRedeemButton, 18);
        sViewsWithIds.put(R.id.mineRedeemCode, 19);
        sViewsWithIds.put(R.id.mineRedeemHint, 20);
        sViewsWithIds.put(R.id.progressFreeTime, 21);
        sViewsWithIds.put(R.id.redeemSection, 22);
        sViewsWithIds.put(R.id.rivHeader, 23);
        sViewsWithIds.put(R.id.rvAchievements, 24);
        sViewsWithIds.put(R.id.rvMoreFunctions, 25);
        sViewsWithIds.put(R.id.title, 26);
        sViewsWithIds.put(R.id.titleBar, 27);
        sViewsWithIds.put(R.id.tvBalanceAmount, 28);
        sViewsWithIds.put(R.id.tvBalanceTitle, 29);
        sViewsWithIds.put(R.id.tvCheckDays, 30);
        sViewsWithIds.put(R.id.tvCheckDays2, 31);
        sViewsWithIds.put(R.id.tvFreeTime, 32);
        sViewsWithIds.put(R.id.tvFreeTimeLabel, 33);
        sViewsWithIds.put(R.id.tvIntegralAmount, 34);
        sViewsWithIds.put(R.id.tvIntegralTitle, 35);
        sViewsWithIds.put(R.id.tvName, 36);
        sViewsWithIds.put(R.id.tvSentenceCount, 37);
        sViewsWithIds.put(R.id.tvSentenceCount2, 38);
        sViewsWithIds.put(R.id.tvUserId, 39);
        sViewsWithIds.put(R.id.tvVipStatus, 40);
        sViewsWithIds.put(R.id.tvVipTip, 41);
        sViewsWithIds.put(R.id.tvWordCount, 42);
        sViewsWithIds.put(R.id.tvWordCount2, 43);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 slots: the root plus the 43 ids in sViewsWithIds. Adding an id means registering a
        // new slot above and raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FragMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go out in slot order, bindings[1] through bindings[43], matching the order of
        // sViewsWithIds. Each cast must match the class used in the layout: for example slot 7
        // must be a ShapeTextView and slot 19 an AppCompatEditText. Otherwise construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.allen.library.shape.ShapeTextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[10]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[11]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ProgressBar) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (com.ixvera.base.widget.StatusBarView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (com.allen.library.shape.ShapeTextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            );
        // Clears the root's tag, which mapBindings read. setRootTag then ties this binding to the
        // root so DataBindingUtil.getBinding can return it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer set mDirtyFlags to all ones. It narrows the flags to
        // 0x1 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag write holds this object's monitor, the lock hasPendingBindings and
        // executeBindings also take. It happens before requestRebind, so the scheduled pass sees
        // the pending bit.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true for any non-zero flag value, including the initial all-ones state.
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


    /**
     * With _localFieldCount at 0, no observable fields are watched and a change never triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing in the layout needs evaluating, so a pass only resets the flags, and
        // hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit set until the constructor's invalidateAll reduces it to 0x1. Any non-zero value
     * means a binding pass is still pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

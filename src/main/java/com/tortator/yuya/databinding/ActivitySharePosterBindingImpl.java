/*
 * Connects the 31-slot view tree of activity_share_poster to ActivitySharePosterBinding. The
 * static table assigns thirty view ids to slots 1 through 30, mapBindings collects the matching
 * views, and the private constructor casts each slot to its view type and passes them to the
 * superclass in slot order. The root in slot 0 is a RelativeLayout kept privately. After that, the
 * class only tracks a dirty flag: invalidateAll sets it, hasPendingBindings reports it and
 * executeBindings clears it, since no variables or watched fields are bound.
 */
package com.tortator.yuya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;

public class ActivitySharePosterBindingImpl extends ActivitySharePosterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are listed alphabetically and numbered in that order, from clPoster at 1 to
        // tvWordCount at 30. Inserting a view shifts every later slot, so the constructor's casts
        // must shift with it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clPoster, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.ivPosterBg, 3);
        sViewsWithIds.put(R.id.ivQRCode, 4);
        sViewsWithIds.put(R.id.ivUserAvatar, 5);
        sViewsWithIds.put(R.id.llCheckDays, 6);
        sViewsWithIds.put(R.id.llDesc, 7);
        sViewsWithIds.put(R.id.llDiscover, 8);
        sViewsWithIds.put(R.id.llDouyin, 9);
        sViewsWithIds.put(R.id.llNumberWorkdaysChecked, 10);
        sViewsWithIds.put(R.id.llSentenceCount, 11);
        sViewsWithIds.put(R.id.llShareOption, 12);
        sViewsWithIds.put(R.id.llStatistics, 13);
        sViewsWithIds.put(R.id.llUserInfo, 14);
        sViewsWithIds.put(R.id.llWeChatFriend, 15);
        sViewsWithIds.put(R.id.llWeChatMoments, 16);
        sViewsWithIds.put(R.id.llWordCount, 17);
        sViewsWithIds.put(R.id.llXiaohongshu, 18);
        sViewsWithIds.put(R.id.tvCheckDays, 19);
        sViewsWithIds.put(R.id.tvCheckDays2, 20);
        sViewsWithIds.put(R.id.tvCheckInDays, 21);
        sViewsWithIds.put(R.id.tvDesc1, 22);
        sViewsWithIds.put(R.id.tvDesc2, 23);
        sViewsWithIds.put(R.id.tvDesc3, 24);
        sViewsWithIds.put(R.id.tvDesc4, 25);
        sViewsWithIds.put(R.id.tvSentenceCount, 26);
        sViewsWithIds.put(R.id.tvSentenceCount2, 27);
        sViewsWithIds.put(R.id.tvTopTextRight, 28);
        sViewsWithIds.put(R.id.tvUserName, 29);
        sViewsWithIds.put(R.id.tvWordCount, 30);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySharePosterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is slot 0 for the root plus the 30 mapped ids; a slot number of 31 or more would not
        // fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivitySharePosterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in order 1 to 30, so the n-th view argument is bindings[n]. The casts
        // fix each view's class: slots 6, 11 and 17 must be ShapeLinearLayout and slots 3 and 5
        // RoundedImageView. A view of another class at those ids would throw ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            );
        // Slot 0 is the layout's root, cast to RelativeLayout; its tag is cleared once mapping is
        // done.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and asks for a rebind, so hasPendingBindings
        // reports true until executeBindings runs.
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
    /**
     * Dirty flag guarded by this object's lock; nonzero means bindings are pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the learning report share layout. Its constructor scans the inflated tree
 * once through mapBindings, which fills a 26-slot array. The root goes in slot 0, and each view
 * with an id goes in the slot given by sViewsWithIds. The constructor then casts the slots into
 * the parent's constructor. No variables or expressions are bound, so the rebind cycle only moves
 * a single dirty flag: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.tortator.yuya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;

public class ActivityShareLearningReportBindingImpl extends ActivityShareLearningReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets its own slot from 1 to 25, and slot 0 belongs to the root. A new view needs
        // an unused slot here and a larger array size in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status, 1);
        sViewsWithIds.put(R.id.clShareCard, 2);
        sViewsWithIds.put(R.id.ivShareUserAvatar, 3);
        sViewsWithIds.put(R.id.tvShareUserName, 4);
        sViewsWithIds.put(R.id.tvShareMessage, 5);
        sViewsWithIds.put(R.id.rlData, 6);
        sViewsWithIds.put(R.id.vDividerVertical, 7);
        sViewsWithIds.put(R.id.vDividerHorizontal, 8);
        sViewsWithIds.put(R.id.llCheckInDays, 9);
        sViewsWithIds.put(R.id.tvShareCheckInDaysValue, 10);
        sViewsWithIds.put(R.id.llSentenceCount, 11);
        sViewsWithIds.put(R.id.tvShareSentenceCountValue, 12);
        sViewsWithIds.put(R.id.llWordCount, 13);
        sViewsWithIds.put(R.id.tvShareWordCountValue, 14);
        sViewsWithIds.put(R.id.llTotalTime, 15);
        sViewsWithIds.put(R.id.tvShareTotalTimeValue, 16);
        sViewsWithIds.put(R.id.lllineChartDesc, 17);
        sViewsWithIds.put(R.id.lineChartShare, 18);
        sViewsWithIds.put(R.id.ivQRCode, 19);
        sViewsWithIds.put(R.id.ivClose, 20);
        sViewsWithIds.put(R.id.llWeChatFriend, 21);
        sViewsWithIds.put(R.id.llWeChatMoments, 22);
        sViewsWithIds.put(R.id.llXiaohongshu, 23);
        sViewsWithIds.put(R.id.llDouyin, 24);
        sViewsWithIds.put(R.id.llDiscover, 25);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityShareLearningReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 must exceed the largest slot in sViewsWithIds, which is 25, so that slot 25 fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityShareLearningReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameter order, not slot order. For example,
        // clShareCard comes first but sits at slot 2, and ivClose comes second from slot 20. If
        // the layout's view type differs from a cast, construction fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (com.tortator.yuya.ui.mine.learningreport.view.LineChartView) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.ixvera.base.widget.StatusBarView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (com.tortator.yuya.ui.mine.learningreport.view.DashedLineView) bindings[8]
            , (com.tortator.yuya.ui.mine.learningreport.view.DashedLineView) bindings[7]
            );
        // Slot 0 is the root itself, a RelativeLayout here. It is not in sViewsWithIds, so the
        // parent has no field for it and it is kept privately.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind.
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
            // Accepts any variable id and ignores the value, always reporting true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 local fields, so no observable is registered. This always reports
        // no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views. Clearing the flag is the whole rebind, and
            // afterwards hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * The field initializer sets all bits. Then invalidateAll in the constructor narrows it to
     * 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

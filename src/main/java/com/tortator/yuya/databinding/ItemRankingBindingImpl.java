/*
 * Concrete ranking-item binding. It maps the root LinearLayout and four id-tagged views into array
 * slots, stores the ranking variable, and tracks pending work in mDirtyFlags: 0x1 means the
 * ranking changed and 0x2 means a full invalidation. setVariable routes BR.ranking to setRanking.
 * executeBindings snapshots and clears the flags, then reads the variable without writing it to
 * any view.
 */
package com.tortator.yuya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.BR;
import com.tortator.yuya.R;

public class ItemRankingBindingImpl extends ItemRankingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvRank, 1);
        sViewsWithIds.put(R.id.rivAvatar, 2);
        sViewsWithIds.put(R.id.tvUserName, 3);
        sViewsWithIds.put(R.id.tvScore, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 plus the four table entries at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit just above the ranking bit 0x1. It keeps the flags nonzero even
                // before any ranking is set.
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
        // Any other id returns false, telling the caller this layout has no such variable. A value
        // that is not a RankingBean throws ClassCastException at the cast.
        if (BR.ranking == variableId) {
            setRanking((com.tortator.yuya.ui.mine.bean.RankingBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRanking(@Nullable com.tortator.yuya.ui.mine.bean.RankingBean Ranking) {
        // The field is assigned before the notification and the rebind request, so listeners and
        // the next pass both see the new bean.
        this.mRanking = Ranking;
        synchronized(this) {
            // ORing keeps bits already pending. For example, if a full invalidation (0x2) is still
            // queued, the flags become 0x3 rather than losing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ranking);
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
            // The copy and reset happen together under the lock. A setter that runs during the
            // pass therefore sets its bit again for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortator.yuya.ui.mine.bean.RankingBean ranking = mRanking;
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

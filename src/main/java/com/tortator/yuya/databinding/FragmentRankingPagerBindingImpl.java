/*
 * Concrete binding for fragment_ranking_pager with no layout variables, so its binding pass only
 * clears dirty flags. The public constructor gathers the view tree into a 19-slot array. The
 * private one casts each slot to its view type, passes the slots to the parent in its parameter
 * order, tags the root and schedules the first rebind through invalidateAll. hasPendingBindings is
 * true from construction until executeBindings has cleared the flags.
 */
package com.tortator.yuya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;

public class FragmentRankingPagerBindingImpl extends FragmentRankingPagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order the views appear in the layout. refresh is 1 and the
        // top-three row is 2. Rank 2's group follows at 3 to 7, rank 1's at 8 to 12 and rank 3's
        // at 13 to 17, and the list is 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.llTopThree, 2);
        sViewsWithIds.put(R.id.llRank2, 3);
        sViewsWithIds.put(R.id.flRank2Avatar, 4);
        sViewsWithIds.put(R.id.rivRank2Avatar, 5);
        sViewsWithIds.put(R.id.tvRank2Name, 6);
        sViewsWithIds.put(R.id.tvRank2Score, 7);
        sViewsWithIds.put(R.id.llRank1, 8);
        sViewsWithIds.put(R.id.flRank1Avatar, 9);
        sViewsWithIds.put(R.id.rivRank1Avatar, 10);
        sViewsWithIds.put(R.id.tvRank1Name, 11);
        sViewsWithIds.put(R.id.tvRank1Score, 12);
        sViewsWithIds.put(R.id.llRank3, 13);
        sViewsWithIds.put(R.id.flRank3Avatar, 14);
        sViewsWithIds.put(R.id.rivRank3Avatar, 15);
        sViewsWithIds.put(R.id.tvRank3Name, 16);
        sViewsWithIds.put(R.id.tvRank3Score, 17);
        sViewsWithIds.put(R.id.crvRanking, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentRankingPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root RelativeLayout at 0 plus the 18 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentRankingPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of numeric order to match the parent's alphabetical parameters. For
        // example, the avatar frames for ranks 1, 2 and 3 come from slots 9, 4 and 14.
        super(bindingComponent, root, 0
            , (com.ixvera.base.widget.customrecyclerview.CustomRecyclerView) bindings[18]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried in the layout; setRootTag then attaches this binding to
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for the whole binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set, so a binding is pending from construction
            // until executeBindings zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, every id is accepted and ignored.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

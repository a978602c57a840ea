/*
 * Connects the VIP center layout to typed view references without binding any data. A static table
 * gives each view that has an id a slot; the constructor walks the inflated tree into a 27-slot
 * array and hands the cast views to the parent. A single dirty flag records whether a rebind is
 * pending. The constructor and invalidateAll set that flag, and executeBindings only clears it,
 * because there are no expressions to evaluate.
 */
package com.ixvera.frame.wallet.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvera.frame.wallet.R;

public class ActivityVipCenterBindingImpl extends ActivityVipCenterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root layout, so
     * the mapped slots run from 1 to 26.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so mapBindings gets no include table to merge.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tbvBarTab, 1);
        sViewsWithIds.put(R.id.llPurchasedVipCard, 2);
        sViewsWithIds.put(R.id.clNoPurchasedVip, 3);
        sViewsWithIds.put(R.id.llVipHint, 4);
        sViewsWithIds.put(R.id.rivHeader2, 5);
        sViewsWithIds.put(R.id.tvName2, 6);
        sViewsWithIds.put(R.id.clPurchasedVip, 7);
        sViewsWithIds.put(R.id.rivHeader, 8);
        sViewsWithIds.put(R.id.llUserInfo, 9);
        sViewsWithIds.put(R.id.ivVipDiamond, 10);
        sViewsWithIds.put(R.id.tvName, 11);
        sViewsWithIds.put(R.id.tvId, 12);
        sViewsWithIds.put(R.id.tvVipStatus, 13);
        sViewsWithIds.put(R.id.tvNoVip, 14);
        sViewsWithIds.put(R.id.tvVipValidTime, 15);
        sViewsWithIds.put(R.id.tvNotActivated, 16);
        sViewsWithIds.put(R.id.rvMemberPackages, 17);
        sViewsWithIds.put(R.id.llPackageBenefits, 18);
        sViewsWithIds.put(R.id.tvPackageUnlock, 19);
        sViewsWithIds.put(R.id.tvPackageLook, 20);
        sViewsWithIds.put(R.id.tvPackageCredit, 21);
        sViewsWithIds.put(R.id.btnBuy, 22);
        sViewsWithIds.put(R.id.cbAgreement, 23);
        sViewsWithIds.put(R.id.tvAgreement, 24);
        sViewsWithIds.put(R.id.tvPrivacy, 25);
        sViewsWithIds.put(R.id.rvMemberBenefits, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts at -1 (every bit set), so the binding already counts as pending before invalidateAll
     * runs. Any nonzero value means a rebind is due.
     */
    private long mDirtyFlags = -1L;
    public ActivityVipCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The array size of 27 is the 26 mapped ids plus the root at slot 0. mapBindings fills
        // each slot by looking up view ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityVipCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // R.id.btnBuy maps to slot 22, so bindings[22] becomes the first view argument, cast to
        // ShapeTextView. If a view's type in the layout differs from its cast, construction fails
        // here with ClassCastException. The leading 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeTextView) bindings[22]
            , (com.ixvera.base.image.CheckView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.ixvera.base.widget.toolbar.ToolBarView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (com.allen.library.shape.ShapeTextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (com.allen.library.shape.ShapeTextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        // The root LinearLayout is taken from slot 0 and kept privately, since it has no entry in
        // the id table.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings, now that the mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view finds it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass before the constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, and setting it replaces whatever value was there.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule executeBindings instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored and every id is reported as accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * With no observed fields there is nothing to watch, so a change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the dirty flag. The views keep whatever values the activity sets on them
            // directly.
            mDirtyFlags = 0;
        }
    }
}

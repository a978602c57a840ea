/*
 * Fills the new VIP center binding by mapping the inflated tree into a 20-slot array, casting each
 * slot to the type the parent expects, and tracking one dirty flag. No data is bound, so a rebind
 * pass has nothing to do except clear the flag that construction and invalidateAll set.
 */
package com.ixvera.frame.wallet.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvera.frame.wallet.R;

public class ActivityVipCenterNewBindingImpl extends ActivityVipCenterNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns each id a slot from 1 to 19 and leaves slot 0 for the root. A view whose id is
     * missing from the layout leaves its slot null.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tbvBarTab, 1);
        sViewsWithIds.put(R.id.llVipCard, 2);
        sViewsWithIds.put(R.id.rivHeader, 3);
        sViewsWithIds.put(R.id.llUserInfo, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.ivVipDiamond, 6);
        sViewsWithIds.put(R.id.tvUserId, 7);
        sViewsWithIds.put(R.id.tvVipStatus, 8);
        sViewsWithIds.put(R.id.tvNoVip, 9);
        sViewsWithIds.put(R.id.ivVipDiamondLarge, 10);
        sViewsWithIds.put(R.id.tvNotActivated, 11);
        sViewsWithIds.put(R.id.llVipValidTime, 12);
        sViewsWithIds.put(R.id.tvVipValidTime, 13);
        sViewsWithIds.put(R.id.rvMemberPackages, 14);
        sViewsWithIds.put(R.id.btnBuy, 15);
        sViewsWithIds.put(R.id.cbAgreement, 16);
        sViewsWithIds.put(R.id.tvAgreement, 17);
        sViewsWithIds.put(R.id.tvPrivacy, 18);
        sViewsWithIds.put(R.id.rvMemberBenefits, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The initial -1 has every bit set, so hasPendingBindings reports true from the moment the
     * object exists.
     */
    private long mDirtyFlags = -1L;
    public ActivityVipCenterNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 20 slots is 19 ids plus the root. mapBindings places views by matching their ids against
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityVipCenterNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments are in the parent's parameter order. For example, btnBuy comes from slot 15
        // and goes first, and ivVipDiamondLarge comes from slot 10 and goes fourth. Swapping two
        // casts would pass a view into the wrong field or throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeTextView) bindings[15]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.ixvera.base.widget.toolbar.ToolBarView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.allen.library.shape.ShapeTextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            );
        // The root LinearLayout from slot 0 stays private because it has no id entry.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the marker tag on the root once mapping no longer needs it.
        this.mboundView0.setTag(null);
        // Lets the library find this binding again starting from the root view.
        setRootTag(root);
        // Must run last, after every field is set, so the scheduled pass sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables, so any id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a reason to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; it does not touch any view.
            mDirtyFlags = 0;
        }
    }
}

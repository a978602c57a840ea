/*
 * Locates the course-package detail layout's 20 identified views in one tree walk and passes them,
 * cast, to ActivityClassPackageDetailBinding; no expressions or variables are bound. mapBindings
 * fills a 21-slot array, with slot 0 the root RelativeLayout. invalidateAll sets a dirty flag and
 * schedules a pass, and executeBindings only clears it.
 */
package com.tortator.yuya.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortator.yuya.R;

public class ActivityClassPackageDetailBindingImpl extends ActivityClassPackageDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number is the index the private constructor reads; for example, R.id.banner is
        // put at 3, and bindings[3] is passed first and cast to Banner.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.rlBanner, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.tvBuyNum, 5);
        sViewsWithIds.put(R.id.tvBannerIndicator, 6);
        sViewsWithIds.put(R.id.llPrice, 7);
        sViewsWithIds.put(R.id.tvAmount, 8);
        sViewsWithIds.put(R.id.btnBuyTop, 9);
        sViewsWithIds.put(R.id.llCenterText, 10);
        sViewsWithIds.put(R.id.tvSlogan, 11);
        sViewsWithIds.put(R.id.tvSloganSub, 12);
        sViewsWithIds.put(R.id.webContainer, 13);
        sViewsWithIds.put(R.id.llBottomBar, 14);
        sViewsWithIds.put(R.id.llService, 15);
        sViewsWithIds.put(R.id.llTrial, 16);
        sViewsWithIds.put(R.id.btnBuyBottom, 17);
        sViewsWithIds.put(R.id.llTrialFloat, 18);
        sViewsWithIds.put(R.id.ivTry, 19);
        sViewsWithIds.put(R.id.tvTry, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityClassPackageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 21 counts the root slot plus 20 IDs, and every number in the table must be
        // under it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityClassPackageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slots; a view of another type under
        // an ID throws ClassCastException at its cast.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.FrameLayout) bindings[13]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The plain tag is cleared, then the binding is stored under a keyed tag on the root for
        // later lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // Pending from the all-ones start value until the first executeBindings.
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
            // Nothing to evaluate, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

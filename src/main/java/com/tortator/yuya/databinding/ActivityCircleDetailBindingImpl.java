/*
 * Binds the circle-detail screen's view tree to typed view references, with no data expressions to
 * evaluate. A static table assigns 23 view IDs to slots 1–23 of a 24-slot array that mapBindings
 * fills by walking the root; slot 0 holds the root LinearLayout. The private constructor casts
 * those slots and passes them up, then tags the root and schedules a first pass. The only state is
 * mDirtyFlags: invalidateAll sets it, requestRebind leads to executeBindings, and executeBindings
 * clears it.
 */
package com.tortator.yuya.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortator.yuya.R;

public class ActivityCircleDetailBindingImpl extends ActivityCircleDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is both the slot mapBindings writes that view into and the slot the private
        // constructor reads back, so numbers must stay unique and below the array size 24; for
        // example, R.id.banner is put at 10 and bindings[10] is cast to Banner.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status, 1);
        sViewsWithIds.put(R.id.layoutCustomToolbar, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.ivToolbarAvatar, 4);
        sViewsWithIds.put(R.id.tvToolbarTitle, 5);
        sViewsWithIds.put(R.id.tvDelete, 6);
        sViewsWithIds.put(R.id.refresh, 7);
        sViewsWithIds.put(R.id.scrollContent, 8);
        sViewsWithIds.put(R.id.layoutCircleCard, 9);
        sViewsWithIds.put(R.id.banner, 10);
        sViewsWithIds.put(R.id.tvCircleTitle, 11);
        sViewsWithIds.put(R.id.tvCircleDesc, 12);
        sViewsWithIds.put(R.id.layoutTags, 13);
        sViewsWithIds.put(R.id.tvPostMeta, 14);
        sViewsWithIds.put(R.id.llCommentTitle, 15);
        sViewsWithIds.put(R.id.tvCommentTitle, 16);
        sViewsWithIds.put(R.id.ivCommentArrow, 17);
        sViewsWithIds.put(R.id.crvComments, 18);
        sViewsWithIds.put(R.id.llComment, 19);
        sViewsWithIds.put(R.id.layoutBottomInput, 20);
        sViewsWithIds.put(R.id.tvInputHint, 21);
        sViewsWithIds.put(R.id.tvCollect, 22);
        sViewsWithIds.put(R.id.tvComment, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityCircleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityCircleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, which is
        // why bindings[10] comes first. A view whose real type differs from its cast throws
        // ClassCastException here. The 0 local fields means nothing is observed, matching
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[10]
            , (com.ixvera.base.widget.customrecyclerview.CustomRecyclerView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[20]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.flexbox.FlexboxLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.ixvera.base.widget.StatusBarView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (com.allen.library.shape.ShapeTextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The plain tag is cleared before setRootTag stores this binding under a separate keyed
        // tag, so a later lookup from the root view finds this instance.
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
            // Any nonzero value counts as pending, including the all-ones start value; only
            // executeBindings brings it back to 0.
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
            // With no expressions, the whole pass is clearing the flags, after which
            // hasPendingBindings is false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Fills ActivityMyMessageBinding's view fields from an inflated tree. The public constructor asks
 * mapBindings for a 22-slot array: slot 0 holds the root LinearLayout, and slots 1 to 21 follow
 * the id table. The private constructor casts each slot to the type its superclass parameter
 * expects. A single long of dirty flags records whether a rebind is pending. invalidateAll sets it
 * and requests a rebind, hasPendingBindings tests it under the same lock, and executeBindings
 * clears it, because no expression updates any view.
 */
package com.tortator.yuya.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortator.yuya.R;

@SuppressWarnings("unchecked")
public class ActivityMyMessageBindingImpl extends ActivityMyMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot number is the array index the constructor reads. For example,
        // R.id.but_title_right_icon is stored in slot 3 and becomes butTitleRightIcon, and
        // R.id.content is stored in slot 14 and becomes content.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_back_toolbar, 1);
        sViewsWithIds.put(R.id.tv_title_toolbar, 2);
        sViewsWithIds.put(R.id.but_title_right_icon, 3);
        sViewsWithIds.put(R.id.llLike, 4);
        sViewsWithIds.put(R.id.ivLike, 5);
        sViewsWithIds.put(R.id.tv_collection_red, 6);
        sViewsWithIds.put(R.id.llComment, 7);
        sViewsWithIds.put(R.id.ivComment, 8);
        sViewsWithIds.put(R.id.tv_comment_red, 9);
        sViewsWithIds.put(R.id.ll_system, 10);
        sViewsWithIds.put(R.id.header, 11);
        sViewsWithIds.put(R.id.tv_system_red, 12);
        sViewsWithIds.put(R.id.name, 13);
        sViewsWithIds.put(R.id.content, 14);
        sViewsWithIds.put(R.id.tvTime, 15);
        sViewsWithIds.put(R.id.ll_system2, 16);
        sViewsWithIds.put(R.id.header2, 17);
        sViewsWithIds.put(R.id.tv_system_red2, 18);
        sViewsWithIds.put(R.id.name2, 19);
        sViewsWithIds.put(R.id.content2, 20);
        sViewsWithIds.put(R.id.tv_time2, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 22 counts the 21 ids in the table plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityMyMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The reads are out of index order because they follow the superclass parameter order:
        // bindings[3] comes first, bindings[14] second, and bindings[2] last. Changing a slot
        // number in the table means changing the matching index here.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            );
        // The root is kept as a LinearLayout; its tag is cleared before setRootTag stores this
        // binding on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Calling this last, after every field is assigned, makes the first pass see the complete
        // set of views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so any nonzero value means "rebind everything".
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
        // The id and value are ignored, and every call reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock so that hasPendingBindings and invalidateAll see
            // a consistent value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

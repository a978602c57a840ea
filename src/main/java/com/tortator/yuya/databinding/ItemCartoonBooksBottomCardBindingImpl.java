/*
 * Concrete binding for item_cartoon_books_bottom_card. It finds the twelve grouped views by id
 * once and passes them into the parent fields. A dirty flag, guarded by the lock on this, is
 * shared by invalidateAll, hasPendingBindings and executeBindings. The layout binds no variables,
 * so a rebind only resets the flag.
 */
package com.tortator.yuya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;

public class ItemCartoonBooksBottomCardBindingImpl extends ItemCartoonBooksBottomCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow layout order, one block of four per group: left at 1 to 4, right top at 5
        // to 8, right bottom at 9 to 12. Slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardLeft, 1);
        sViewsWithIds.put(R.id.ivLeftCover, 2);
        sViewsWithIds.put(R.id.ivLeftVip, 3);
        sViewsWithIds.put(R.id.tvLeftTitle, 4);
        sViewsWithIds.put(R.id.cardRightTop, 5);
        sViewsWithIds.put(R.id.ivRightTopCover, 6);
        sViewsWithIds.put(R.id.ivRightTopVip, 7);
        sViewsWithIds.put(R.id.tvRightTopTitle, 8);
        sViewsWithIds.put(R.id.cardRightBottom, 9);
        sViewsWithIds.put(R.id.ivRightBottomCover, 10);
        sViewsWithIds.put(R.id.ivRightBottomVip, 11);
        sViewsWithIds.put(R.id.tvRightBottomTitle, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCartoonBooksBottomCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemCartoonBooksBottomCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts pick each view from its slot in the map above. For example, cardRightBottom is
        // second in argument order but sits in slot 9.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag is cleared, then this binding is recorded on root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one dirty bit in use; hasPendingBindings returns true until executeBindings
                // clears it.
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
            // The layout has no variables, so nothing is kept and true is returned for any id.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, the pass only zeroes the flag.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

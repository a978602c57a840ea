/*
 * Concrete binding for the logistics row that writes the bound item's context into tvContent and a
 * time string into tvTime. setItem stores the item, sets dirty bit 0x1 and requests a rebind;
 * executeBindings then copies and clears mDirtyFlags under the lock and, when bit 0x1 or the
 * full-invalidate bit 0x4 is set, reads the item and writes both texts. tvTime shows ftime when it
 * is non-null and otherwise time. The isFirst variable is stored but never read while binding.
 */
package com.ixvera.frame.wallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvera.frame.wallet.BR;
import com.ixvera.frame.wallet.R;

public class AdapterLogisticsItemBindingImpl extends AdapterLogisticsItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // viewDot and viewLine take slots 3 and 4; slots 1 and 2 for the two texts are not in this
        // table, and slot 0 is the root.
        sViewsWithIds.put(R.id.viewDot, 3);
        sViewsWithIds.put(R.id.viewLine, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterLogisticsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root, tvContent, tvTime, viewDot and viewLine.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterLogisticsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.ixvera.frame.wallet.widget.DashedLineView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tags on the root and both text views; setRootTag then tags root with
        // this binding.
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass writes both texts even before any item is set, which
        // gives them null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes the 0x5 mask in executeBindings, so a full invalidate
                // rewrites both texts.
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than item and isFirst, telling the caller the variable
        // was not taken.
        if (BR.item == variableId) {
            setItem((com.ixvera.basic.bean.LogisticsBean.DataBean) variable);
        }
        else if (BR.isFirst == variableId) {
            setIsFirst((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ixvera.basic.bean.LogisticsBean.DataBean Item) {
        // The field write happens outside the lock; only the flag update is synchronized.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the item change before the rebind is scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setIsFirst(@Nullable Boolean IsFirst) {
        // Only stores the value: no dirty bit is set and no rebind is requested, so changing it
        // leaves the views as they are.
        this.mIsFirst = IsFirst;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then clearing under the lock means a setItem during this pass sets a fresh
            // bit that is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on the same object even if setItem runs
        // meanwhile.
        com.ixvera.basic.bean.LogisticsBean.DataBean item = mItem;
        java.lang.String itemFtime = null;
        java.lang.String itemContext = null;
        java.lang.String itemTime = null;
        java.lang.String tvTimeAndroidStringTvTimeItemFtimeItemTime = null;
        boolean itemFtimeNotNull = false;

        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.ftime
                    itemFtime = item.getFtime();
                    // read item.context
                    itemContext = item.getContext();
                }

                // With a null item itemFtime stays null, so this takes the time branch.
                itemFtimeNotNull = itemFtime != null;
            // Bits 0x10 and 0x8 record which side of the ftime null check was taken, in the local
            // copy only; mDirtyFlags is left untouched.
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemFtimeNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // item.time is only read when item.ftime is missing
        if ((dirtyFlags & 0x8L) != 0) {

                if (item != null) {
                    // read item.time
                    itemTime = item.getTime();
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

                // Example: ftime "a" and time "b" shows "a"; ftime null and time "b" shows "b"; a
                // null item leaves both null, so tvTime gets null text.
                tvTimeAndroidStringTvTimeItemFtimeItemTime = itemFtimeNotNull ? itemFtime : itemTime;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, tvTimeAndroidStringTvTimeItemFtimeItemTime);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isFirst
        flag 2 (0x4L): null
        flag 3 (0x8L): item.ftime == null
        flag 4 (0x10L): item.ftime != null
    flag mapping end*/
}

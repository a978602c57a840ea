/*
 * Concrete collection-row binding that turns the edit-mode flag into the selection check's
 * visibility and copies the item's problem and first sentence into the title and subtitle. Each
 * setter stores its value, sets its own dirty bit and requests a rebind. executeBindings later
 * snapshots and clears the bits under the lock and updates only the views whose inputs changed.
 * The bits are 0x1 for edit mode, 0x2 for item and 0x4 for a full invalidate.
 */
package com.tortator.yuya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;

public class ItemCollectionListBindingImpl extends ItemCollectionListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 (ivSelect, tvTitle, tvSubTitle) are not listed here; they are found through
        // their layout tags, which the constructor clears, so these ids start at 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardRoot, 4);
        sViewsWithIds.put(R.id.ivIcon, 5);
        sViewsWithIds.put(R.id.ivImage, 6);
        sViewsWithIds.put(R.id.contentStartBarrier, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCollectionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: root 0, three tagged views at 1 to 3, four ids at 4 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCollectionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (com.ixvera.base.image.CheckView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // These are the views that receive values in executeBindings.
        this.ivSelect.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks 0x5 and 0x6, so the next pass refreshes visibility and
                // both texts.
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
        // 16: isEditMode, 18: item
        if (16 == variableId) {
            // A null variable here throws on unboxing the boolean.
            setIsEditMode((boolean) variable);
        }
        else if (18 == variableId) {
            setItem((com.tortator.yuya.ui.mine.collection.bean.CollectionProblemBean) variable);
        }
        else {
            // Unknown ids leave both fields untouched and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEditMode(boolean IsEditMode) {
        this.mIsEditMode = IsEditMode;
        synchronized(this) {
            // OR rather than assign, so a pending item change (0x2) or full invalidate (0x4) is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        // Registered property callbacks are told before the rebind is queued.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.tortator.yuya.ui.mine.collection.bean.CollectionProblemBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock lets setters called during this pass set fresh bits
        // that schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the snapshot; a value set just after the lock is released may show
        // now and still trigger one more pass.
        boolean isEditMode = mIsEditMode;
        com.tortator.yuya.ui.mine.collection.bean.CollectionProblemBean item = mItem;
        int isEditModeViewGONEViewVISIBLE = 0;
        java.lang.String itemProblem = null;
        java.lang.String itemFirstSentence = null;

        // Example: after setIsEditMode(false) only 0x1 is set; 0x1 & 0x5 is nonzero, so ivSelect
        // becomes GONE, while 0x1 & 0x6 is zero, so the texts keep their values.
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(isEditMode) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if(isEditMode) {
                isEditModeViewGONEViewVISIBLE = View.VISIBLE;
            }
            else {
                isEditModeViewGONEViewVISIBLE = View.GONE;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves both strings null, and those nulls are still written to the
                // views below.
                if (item != null) {
                    // read item.problem
                    itemProblem = item.getProblem();
                    // read item.first_sentence
                    itemFirstSentence = item.getFirst_sentence();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivSelect.setVisibility(isEditModeViewGONEViewVISIBLE);
        }
        // Example: after setItem alone dirtyFlags is 0x2; 0x2 & 0x6 is nonzero, so both texts
        // update, and 0x2 & 0x5 is zero, so visibility is untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, itemFirstSentence);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemProblem);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

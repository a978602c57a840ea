/*
 * Turns the edit-mode flag and the TranslateSearchBean item into view state for one list row. Each
 * setter sets a dirty bit (0x1 for edit mode, 0x2 for item), notifies observers and requests a
 * rebind. executeBindings then copies and clears the bits under the lock and updates only the
 * views whose inputs changed. invalidateAll sets 0x4, which both masks in executeBindings include,
 * so the first pass writes every bound view.
 */
package com.tortator.yuya.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.allen.library.shape.ShapeConstraintLayout;
import com.ixvera.base.image.CheckView;
import com.tortator.yuya.R;
import com.tortator.yuya.ui.translate.bean.TranslateSearchBean;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemTranslateListBindingImpl extends ItemTranslateListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions are found by id and stored in slots 4 to
        // 7. Slots 0 to 3 hold the root and the three expression-bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardRoot, 4);
        sViewsWithIds.put(R.id.ivIcon, 5);
        sViewsWithIds.put(R.id.ivImage, 6);
        sViewsWithIds.put(R.id.contentStartBarrier, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemTranslateListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the total slot count: the root, three bound views and four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTranslateListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeConstraintLayout) bindings[4]
            , (Barrier) bindings[7]
            , (ImageView) bindings[5]
            , (RoundedImageView) bindings[6]
            , (CheckView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate the expression-bound views, then setRootTag
        // stores this binding on the root.
        this.ivSelect.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 16 and 18 are the ids for isEditMode and item, the same ids the setters pass to
        // notifyPropertyChanged; any other id returns false. A null value for id 16 throws a
        // NullPointerException when the Boolean is unboxed.
        if (16 == variableId) {
            setIsEditMode((Boolean) variable);
        }
        else if (18 == variableId) {
            setItem((TranslateSearchBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEditMode(boolean IsEditMode) {
        this.mIsEditMode = IsEditMode;
        synchronized(this) {
            // Bit 0x1 marks a change to edit mode. The lock pairs with executeBindings, which
            // reads and clears the flags as one step.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable TranslateSearchBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 marks a change to the item and is matched by mask 0x6 in executeBindings.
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
        // Copying the flags and then zeroing them inside the lock means a setter that runs during
        // this pass sets fresh bits and requests another rebind, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isEditMode = mIsEditMode;
        java.lang.String itemFirstSentence = null;
        TranslateSearchBean item = mItem;
        int isEditModeViewVISIBLEViewGONE = 0;
        java.lang.String itemProblem = null;

        // Mask 0x5 matches a change to edit mode (0x1) or a full invalidation (0x4). For example,
        // true gives View.VISIBLE and false gives View.GONE, so a hidden ivSelect takes no space.
        if ((dirtyFlags & 0x5L) != 0) {
                if (isEditMode) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            // read isEditMode ? View.VISIBLE : View.GONE
            isEditModeViewVISIBLEViewGONE = ((isEditMode) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x6 matches a change to the item (0x2) or a full invalidation (0x4). A null item
        // leaves both strings null, which clears both texts.
        if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    // read item.getFirst_sentence()
                    itemFirstSentence = item.getFirst_sentence();
                    // read item.getProblem()
                    itemProblem = item.getProblem();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivSelect.setVisibility(isEditModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The first sentence goes to tvSubTitle and the problem text goes to tvTitle.
            TextViewBindingAdapter.setText(this.tvSubTitle, itemFirstSentence);
            TextViewBindingAdapter.setText(this.tvTitle, itemProblem);
        }
    }
}

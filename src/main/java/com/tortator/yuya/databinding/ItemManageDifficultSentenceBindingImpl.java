/*
 * Concrete binding that shows a DifficultSentenceBean's English content in tvEnglishContent.
 * setSentence stores the bean, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets
 * bit 0x2 for a full refresh. executeBindings takes and clears the bits under the lock, then
 * rereads the sentence and writes the text whenever either bit was set. setVariable routes
 * variable id 26 to setSentence and rejects any other id.
 */
package com.tortator.yuya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;
import com.tortator.yuya.ui.mine.bean.DifficultSentenceBean;

public class ItemManageDifficultSentenceBindingImpl extends ItemManageDifficultSentenceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only ivSelect needs an id entry; the root (slot 0) and tvEnglishContent (slot 1) are
        // found through their layout tags, giving 3 slots.
        sViewsWithIds.put(R.id.ivSelect, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;
    public ItemManageDifficultSentenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemManageDifficultSentenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixvera.base.image.CheckView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root LinearLayout is kept privately because only the binding needs it, and its tag
        // is cleared alongside the text view's.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEnglishContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full refresh bit; it passes the 0x3 test in executeBindings just as a
                // changed sentence does.
                mDirtyFlags = 0x2L;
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
        // 26 is the id that setSentence also reports through notifyPropertyChanged, so both paths
        // refer to the same variable.
        if (26 == variableId) {
            setSentence((DifficultSentenceBean) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSentence(@Nullable DifficultSentenceBean Sentence) {
        // The field is written before the flag so a rebind triggered by the flag always sees the
        // new bean.
        this.mSentence = Sentence;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable property hear about the change before the rebind is requested.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together means a setSentence arriving during this run sets a
            // fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DifficultSentenceBean sentence = mSentence;
        java.lang.String ivShowSingleImageUrlSentenceEnglishContent = null;

        // Example: after setSentence, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero; after
        // invalidateAll it is 0x2, also nonzero; with 0 the views are left alone.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null sentence leaves the text value null, and that null is still passed to the
                // text view below.
                if (sentence != null) {
                    // read sentence.englishContent
                    ivShowSingleImageUrlSentenceEnglishContent = sentence.getEnglishContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter receives the English content, including null when the sentence or its
            // content is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnglishContent, ivShowSingleImageUrlSentenceEnglishContent);
        }
    }
    /* flag mapping
        flag 0 (0x1L): sentence
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds one DifficultSentenceBean to the item_difficult_sentence layout, writing its English
 * content and Chinese translation into two TextViews. setSentence or setVariable stores the bean
 * and sets bit 0x1, invalidateAll sets bit 0x2, and each schedules a rebind. executeBindings later
 * takes and clears the flags under the lock and refreshes both texts when either bit is set. The
 * other four id-bearing views are only located here, never written.
 */
package com.tortator.yuya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.BR;
import com.tortator.yuya.R;

public class ItemDifficultSentenceBindingImpl extends ItemDifficultSentenceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 follow these puts, with the root at slot 0, which gives the size 7 passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnPracticeAgain, 1);
        sViewsWithIds.put(R.id.tvChineseTranslation, 2);
        sViewsWithIds.put(R.id.tvData, 3);
        sViewsWithIds.put(R.id.tvEnglishContent, 4);
        sViewsWithIds.put(R.id.tvLeft, 5);
        sViewsWithIds.put(R.id.tvSource, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDifficultSentenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDifficultSentenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so the all-ones start value is overwritten with 0x2.
        // This forces the first pass to fill the texts even before any sentence is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.sentence is handled. Any other id returns false so the caller knows it was not
        // applied, and an object of another type fails the cast.
        if (BR.sentence == variableId) {
            setSentence((com.tortator.yuya.ui.mine.bean.DifficultSentenceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSentence(@Nullable com.tortator.yuya.ui.mine.bean.DifficultSentenceBean Sentence) {
        this.mSentence = Sentence;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll, so neither cause of a rebind is lost
            // before executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sentence);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortator.yuya.ui.mine.bean.DifficultSentenceBean sentence = mSentence;
        // Mask 0x3 covers both bits. After setSentence the flags are 0x1, and after invalidateAll
        // they are 0x2; 0x1 & 0x3 and 0x2 & 0x3 are both nonzero, so both paths refresh. Flags of
        // 0 skip all work.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String sentenceEnglishContent = null;
            java.lang.String sentenceChineseTranslation = null;
            // With a null sentence both strings stay null, so the two TextViews are set to null
            // text.
            if (sentence != null) {
                sentenceEnglishContent = sentence.getEnglishContent();
                sentenceChineseTranslation = sentence.getChineseTranslation();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnglishContent, sentenceEnglishContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChineseTranslation, sentenceChineseTranslation);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

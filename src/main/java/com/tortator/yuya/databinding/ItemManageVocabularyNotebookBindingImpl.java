/*
 * Concrete binding that fills three text views from a VocabularyNotebookWordListBean:
 * pronunciation into tvPhonetic, cnWord into tvTranslation and enWord into tvWord. setWord records
 * the bean under dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2 to force a
 * full refresh. executeBindings takes and clears the bits atomically, reads the three strings when
 * the word is non-null and writes them whenever either bit was set. setVariable handles variable
 * id 29 only.
 */
package com.tortator.yuya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;
import com.tortator.yuya.ui.mine.bean.VocabularyNotebookWordListBean;

public class ItemManageVocabularyNotebookBindingImpl extends ItemManageVocabularyNotebookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only ivSelect has an id entry at slot 4; the root and the three text views take slots 0
        // to 3 through their layout tags, giving 5 slots.
        sViewsWithIds.put(R.id.ivSelect, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public ItemManageVocabularyNotebookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemManageVocabularyNotebookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots map as tvWord 1, tvPhonetic 2, tvTranslation 3 and ivSelect 4, which is why
        // the cast order differs from slot order.
        super(bindingComponent, root, 0
            , (com.ixvera.base.image.CheckView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The root LinearLayout stays private since only the binding uses it; its tag and the text
        // views' tags are cleared next.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPhonetic.setTag(null);
        this.tvTranslation.setTag(null);
        this.tvWord.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full refresh bit 0x2, which still passes the 0x3 test in
                // executeBindings.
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
        // 29 is the same id setWord reports through notifyPropertyChanged; other ids return false.
        if (29 == variableId) {
            setWord((VocabularyNotebookWordListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWord(@Nullable VocabularyNotebookWordListBean Word) {
        // The bean is stored before the dirty bit so a rebind that sees the bit reads the new
        // word.
        this.mWord = Word;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified before the rebind is requested.
        notifyPropertyChanged(29);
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
            // Copying and clearing in one locked step means a setWord arriving mid-run sets a new
            // bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ivShowSingleImageUrlWordPronunciation = null;
        VocabularyNotebookWordListBean word = mWord;
        java.lang.String ivShowSingleImageUrlWordEnWord = null;
        java.lang.String ivShowSingleImageUrlWordCnWord = null;

        // Example: after setWord the flags are 0x1, and 0x1 & 0x3 is nonzero, so the strings are
        // read; with flags 0 nothing happens.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null word all three strings stay null and are still written below,
                // clearing the old texts.
                if (word != null) {
                    // read word.pronunciation
                    ivShowSingleImageUrlWordPronunciation = word.getPronunciation();
                    // read word.enWord
                    ivShowSingleImageUrlWordEnWord = word.getEnWord();
                    // read word.cnWord
                    ivShowSingleImageUrlWordCnWord = word.getCnWord();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhonetic, ivShowSingleImageUrlWordPronunciation);
            // The translation view shows cnWord while tvWord shows enWord; the names of the locals
            // do not match their contents.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTranslation, ivShowSingleImageUrlWordCnWord);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWord, ivShowSingleImageUrlWordEnWord);
        }
    }
    /* flag mapping
        flag 0 (0x1L): word
        flag 1 (0x2L): null
    flag mapping end*/
}

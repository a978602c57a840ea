/*
 * Locates the six views with IDs in item_vocabulary_notebook, passes them to the abstract binding,
 * and on each binding pass copies getEnWord, getPronunciation and getCnWord of the current bean
 * into the three text views. Its state is one dirty-flag word guarded by the object's lock:
 * setWord sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings takes the word and clears
 * it before deciding what to refresh. Both setWord and invalidateAll end with a rebind request, so
 * the views change on a later pass and not inside the setter.
 */
package com.tortator.yuya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.BR;
import com.tortator.yuya.R;

public class ItemVocabularyNotebookBindingImpl extends ItemVocabularyNotebookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the mapBindings array is the root and slots 1 to 6 are these views, so 7 slots
        // are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvWord, 1);
        sViewsWithIds.put(R.id.tvPhonetic, 2);
        sViewsWithIds.put(R.id.tvTranslation, 3);
        sViewsWithIds.put(R.id.ivBackendManaged, 4);
        sViewsWithIds.put(R.id.ivEdit, 5);
        sViewsWithIds.put(R.id.ivDelete, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemVocabularyNotebookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemVocabularyNotebookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot recorded for that view in sViewsWithIds, listed in the
        // superclass parameter order. For example, ivBackendManaged is slot 4, ivDelete is slot 6
        // and tvWord is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag on the root. setRootTag then stores this binding on the
        // root view so it can be found from there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks everything as stale. It is kept apart from 0x1, which setWord uses
                // for the word alone.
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
        // Only the word variable is accepted. Any other ID returns false and leaves the binding
        // unchanged.
        if (BR.word == variableId) {
            setWord((com.tortator.yuya.ui.mine.bean.VocabularyNotebookWordListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWord(@Nullable com.tortator.yuya.ui.mine.bean.VocabularyNotebookWordListBean Word) {
        this.mWord = Word;
        synchronized(this) {
            // OR-ing keeps an invalidateAll bit that is still pending, so a requested full refresh
            // is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the word property are notified first. The rebind request then schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(BR.word);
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
            // Copying and clearing the flags under the lock means that a setWord arriving during
            // the pass sets a fresh bit and triggers another rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortator.yuya.ui.mine.bean.VocabularyNotebookWordListBean word = mWord;
        // The 0x3 mask covers both bits. For example, after construction the flags are 0x2 and 0x2
        // & 0x3 = 2, so the views are filled even if no word has been set. After a lone setWord
        // the flags are 0x1, and the test passes as well.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String wordEnWord = null;
            java.lang.String wordPronunciation = null;
            java.lang.String wordCnWord = null;
            // With no word set, the three strings stay null and each text view is given null text.
            if (word != null) {
                wordEnWord = word.getEnWord();
                wordPronunciation = word.getPronunciation();
                wordCnWord = word.getCnWord();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWord, wordEnWord);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhonetic, wordPronunciation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTranslation, wordCnWord);
        }
    }
    /**
     * All bits start set, so the binding reports pending work until the first pass clears them.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Holds references to the word, phonetic and translation text views and the three image views of
 * the item_vocabulary_notebook layout, together with the VocabularyNotebookWordListBean the layout
 * displays. Static factories inflate the layout or attach to a root that is already inflated,
 * through ViewDataBinding, which builds the concrete subclass. Callers then call setWord, and the
 * subclass copies the bean's strings into the text views on its next binding pass. getWord only
 * returns the stored field, so it reflects the last setWord call, not the text currently shown on
 * screen.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;

/**
 * Binding for item_vocabulary_notebook.
 */
public abstract class ItemVocabularyNotebookBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivBackendManaged;

    @NonNull
    public final android.widget.ImageView ivDelete;

    @NonNull
    public final android.widget.ImageView ivEdit;

    @NonNull
    public final android.widget.TextView tvPhonetic;

    @NonNull
    public final android.widget.TextView tvTranslation;

    @NonNull
    public final android.widget.TextView tvWord;

    @Bindable
    protected com.tortator.yuya.ui.mine.bean.VocabularyNotebookWordListBean mWord;

    /**
     * Subclasses pass in the six views they located in the inflated tree. _localFieldCount is the
     * number of observable fields they track.
     */
    protected ItemVocabularyNotebookBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBackendManaged
        , android.widget.ImageView ivDelete
        , android.widget.ImageView ivEdit
        , android.widget.TextView tvPhonetic
        , android.widget.TextView tvTranslation
        , android.widget.TextView tvWord
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackendManaged = ivBackendManaged;
        this.ivDelete = ivDelete;
        this.ivEdit = ivEdit;
        this.tvPhonetic = tvPhonetic;
        this.tvTranslation = tvTranslation;
        this.tvWord = tvWord;
    }

    /**
     * Implementations store the bean, flag it dirty and schedule a rebind. Null is accepted, and
     * the three text views are then given null text on the next pass.
     */
    public abstract void setWord(@Nullable com.tortator.yuya.ui.mine.bean.VocabularyNotebookWordListBean word);

    @Nullable
    public com.tortator.yuya.ui.mine.bean.VocabularyNotebookWordListBean getWord() {
        return mWord;
    }

    @NonNull
    public static ItemVocabularyNotebookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component. attachToRoot decides whether the inflated tree is
        // added to root or root only lends its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVocabularyNotebookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The fixed layout ID ties every inflate overload to item_vocabulary_notebook.
        return ViewDataBinding.<ItemVocabularyNotebookBinding>inflateInternal(inflater, R.layout.item_vocabulary_notebook, root, attachToRoot, component);
    }
    @NonNull
    public static ItemVocabularyNotebookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVocabularyNotebookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attach, so no container layout parameters are
        // applied.
        return ViewDataBinding.<ItemVocabularyNotebookBinding>inflateInternal(inflater, R.layout.item_vocabulary_notebook, null, false, component);
    }
    @NonNull
    public static ItemVocabularyNotebookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVocabularyNotebookBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of an item_vocabulary_notebook inflation.
        return (ItemVocabularyNotebookBinding)bind(component, view, R.layout.item_vocabulary_notebook);
    }
}

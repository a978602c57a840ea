/*
 * Gives final access to the llDelete and llMyAdd LinearLayouts of the vocabulary notebook
 * management popup layout, assigned once in the protected constructor. Creation runs through
 * static methods. The inflate overloads end in inflateInternal with
 * R.layout.popup_manage_vocabulary_notebook, and the bind overloads cast the base bind result for
 * that id. The shorter overloads pass DataBindingUtil's default component to the longer ones.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;

/**
 * Binding for popup_manage_vocabulary_notebook.
 */
public abstract class PopupManageVocabularyNotebookBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llDelete;

    @NonNull
    public final android.widget.LinearLayout llMyAdd;

    /**
     * llDelete comes before llMyAdd; a subclass passing them the other way round would still
     * compile, since both are LinearLayouts.
     */
    protected PopupManageVocabularyNotebookBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llDelete
        , android.widget.LinearLayout llMyAdd
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llDelete = llDelete;
        this.llMyAdd = llMyAdd;
    }

    /**
     * If attachToRoot is false, the parent supplies only layout parameters and the caller adds the
     * view.
     */
    @NonNull
    public static PopupManageVocabularyNotebookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupManageVocabularyNotebookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupManageVocabularyNotebookBinding>inflateInternal(inflater, R.layout.popup_manage_vocabulary_notebook, root, attachToRoot, component);
    }
    /**
     * Uses a null parent and no attaching, so the returned root carries no parent layout
     * parameters.
     */
    @NonNull
    public static PopupManageVocabularyNotebookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupManageVocabularyNotebookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PopupManageVocabularyNotebookBinding>inflateInternal(inflater, R.layout.popup_manage_vocabulary_notebook, null, false, component);
    }
    /**
     * Wraps an already inflated tree of this layout instead of inflating a new one.
     */
    @NonNull
    public static PopupManageVocabularyNotebookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupManageVocabularyNotebookBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopupManageVocabularyNotebookBinding)bind(component, view, R.layout.popup_manage_vocabulary_notebook);
    }
}

/*
 * Exposes the llDelete and llMyAdd LinearLayouts of the difficult-sentence management popup layout
 * as final fields fixed at construction. The static inflate overloads all reach inflateInternal
 * with R.layout.popup_manage_difficult_sentence, and the bind overloads cast the base bind result
 * for that id. Any overload lacking a component argument uses DataBindingUtil's default component.
 * The concrete subclass locates both views and passes them to the protected constructor.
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
 * Binding for popup_manage_difficult_sentence.
 */
public abstract class PopupManageDifficultSentenceBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llDelete;

    @NonNull
    public final android.widget.LinearLayout llMyAdd;

    /**
     * Both parameters are LinearLayouts, so passing them in swapped order would compile and give
     * each field the other view.
     */
    protected PopupManageDifficultSentenceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llDelete
        , android.widget.LinearLayout llMyAdd
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llDelete = llDelete;
        this.llMyAdd = llMyAdd;
    }

    /**
     * With attachToRoot false, root only lends layout parameters and the caller attaches the
     * returned view.
     */
    @NonNull
    public static PopupManageDifficultSentenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupManageDifficultSentenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupManageDifficultSentenceBinding>inflateInternal(inflater, R.layout.popup_manage_difficult_sentence, root, attachToRoot, component);
    }
    /**
     * No parent is passed, so the root stays detached and has no layout parameters from a parent.
     */
    @NonNull
    public static PopupManageDifficultSentenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupManageDifficultSentenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PopupManageDifficultSentenceBinding>inflateInternal(inflater, R.layout.popup_manage_difficult_sentence, null, false, component);
    }
    @NonNull
    public static PopupManageDifficultSentenceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupManageDifficultSentenceBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopupManageDifficultSentenceBinding)bind(component, view, R.layout.popup_manage_difficult_sentence);
    }
}

/*
 * Typed access to the activity_add_difficult_sentence layout: a ShapeTextView, two EditTexts, a
 * StatusBarView, a ToolBarView and a TextView held in public final fields, plus static inflate and
 * bind factories. Overloads without a component argument use DataBindingUtil's default component
 * and delegate to the @Deprecated ones, which call ViewDataBinding with this layout id.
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
 * Binding for activity_add_difficult_sentence.
 */
public abstract class ActivityAddDifficultSentenceBinding extends ViewDataBinding {

    @NonNull
    public final com.allen.library.shape.ShapeTextView btnConfirm;

    /**
     * The EditText fields are the live widgets, so getText on them reads what is currently typed.
     */
    @NonNull
    public final android.widget.EditText etChineseTranslation;

    @NonNull
    public final android.widget.EditText etEnglishContent;

    @NonNull
    public final com.ixvera.base.widget.StatusBarView statusBar;

    @NonNull
    public final com.ixvera.base.widget.toolbar.ToolBarView toolbar;

    @NonNull
    public final android.widget.TextView tvContent;

    /**
     * Parameters are in name order, btnConfirm first and tvContent last; a subclass must pass its
     * views in that order because each is stored by position.
     */
    protected ActivityAddDifficultSentenceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.allen.library.shape.ShapeTextView btnConfirm
        , android.widget.EditText etChineseTranslation
        , android.widget.EditText etEnglishContent
        , com.ixvera.base.widget.StatusBarView statusBar
        , com.ixvera.base.widget.toolbar.ToolBarView toolbar
        , android.widget.TextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etChineseTranslation = etChineseTranslation;
        this.etEnglishContent = etEnglishContent;
        this.statusBar = statusBar;
        this.toolbar = toolbar;
        this.tvContent = tvContent;
    }

    @NonNull
    public static ActivityAddDifficultSentenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was installed with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddDifficultSentenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Standard LayoutInflater rules apply: a non-null root with attachToRoot true receives the
        // tree, and with false it only provides layout params.
        return ViewDataBinding.<ActivityAddDifficultSentenceBinding>inflateInternal(inflater, R.layout.activity_add_difficult_sentence, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddDifficultSentenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddDifficultSentenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null as parent and false for attachToRoot, so the tree comes back unattached.
        return ViewDataBinding.<ActivityAddDifficultSentenceBinding>inflateInternal(inflater, R.layout.activity_add_difficult_sentence, null, false, component);
    }
    @NonNull
    public static ActivityAddDifficultSentenceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddDifficultSentenceBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of an activity_add_difficult_sentence layout;
        // ViewDataBinding.bind's result is cast to this type.
        return (ActivityAddDifficultSentenceBinding)bind(component, view, R.layout.activity_add_difficult_sentence);
    }
}

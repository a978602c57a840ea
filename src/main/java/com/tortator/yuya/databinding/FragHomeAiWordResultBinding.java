/*
 * Declares the binding type for the frag_home_ai_word_result layout, which holds a single view
 * reference, resultContent. Static inflate and bind factories all route through ViewDataBinding
 * with that layout id and cast the result to this type. Overloads without a component pass
 * DataBindingUtil's default component, which may be null.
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

abstract public class FragHomeAiWordResultBinding extends ViewDataBinding {
    /**
     * The layout's root LinearLayout, which FragHomeAiWordResultBindingImpl takes from bindings
     * slot 0.
     */
    @NonNull
    public final android.widget.LinearLayout resultContent;

    protected FragHomeAiWordResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout resultContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resultContent = resultContent;
    }
    /**
     * Requires a parent. With attachToRoot true the inflated root is added to that parent; with
     * false the parent only supplies layout params.
     */
    @NonNull
    public static FragHomeAiWordResultBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragHomeAiWordResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragHomeAiWordResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_home_ai_word_result, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root's layout_ attributes have no parent params to resolve
     * against and the view is not attached.
     */
    @NonNull
    public static FragHomeAiWordResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragHomeAiWordResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragHomeAiWordResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_home_ai_word_result, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout. The layout id passed on tells the library
     * which binding to build for it.
     */
    public static FragHomeAiWordResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragHomeAiWordResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragHomeAiWordResultBinding)bind(component, view, R.layout.frag_home_ai_word_result);
    }
}

/*
 * Declares the typed view fields of the word error report screen and the static entry points that
 * create or look up a binding for them. Each inflate overload ends in inflateInternal with
 * R.layout.activity_word_report_error, and bind fetches the binding of an already inflated view.
 * The constructor is protected and the class abstract, so the concrete subclass supplies every
 * view.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.ixvera.base.widget.StatusBarView;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.tortator.yuya.R;

public abstract class ActivityWordReportErrorBinding extends ViewDataBinding {

    @NonNull
    public final ShapeTextView btnSubmit;

    @NonNull
    public final LinearLayout llHeader;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final StatusBarView status;

    @NonNull
    public final ToolBarView toolbar;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvWord;

    /**
     * Called by the subclass with views already cast from the binding slots. The parameter order
     * fixes which slot reaches which field, and _localFieldCount tells the base class how many
     * observable fields to track.
     */
    protected ActivityWordReportErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeTextView btnSubmit, LinearLayout llHeader, ConstraintLayout rootLayout,
        RecyclerView rvContent, StatusBarView status, ToolBarView toolbar, TextView tvHint,
        TextView tvWord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.llHeader = llHeader;
        this.rootLayout = rootLayout;
        this.rvContent = rvContent;
        this.status = status;
        this.toolbar = toolbar;
        this.tvHint = tvHint;
        this.tvWord = tvWord;
    }

    /**
     * Fills in the library's default component. root supplies layout parameters and, when
     * attachToRoot is true, becomes the parent of the inflated view.
     */
    @NonNull
    public static ActivityWordReportErrorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWordReportErrorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityWordReportErrorBinding>inflateInternal(inflater, R.layout.activity_word_report_error, root, attachToRoot, component);
    }

    /**
     * Goes through the deprecated overload below, which passes a null parent and attachToRoot
     * false. The root element's layout parameters are therefore not resolved against a container,
     * and the caller must attach the returned root itself.
     */
    @NonNull
    public static ActivityWordReportErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWordReportErrorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityWordReportErrorBinding>inflateInternal(inflater, R.layout.activity_word_report_error, null, false, component);
    }

    /**
     * view must be the root of a tree inflated from activity_word_report_error, or the cast in the
     * overload below does not hold.
     */
    public static ActivityWordReportErrorBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWordReportErrorBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWordReportErrorBinding)bind(component, view, R.layout.activity_word_report_error);
    }
}

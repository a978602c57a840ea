/*
 * Declares the typed view fields of the wrong question record screen and its static inflate and
 * bind entry points, each resolved against R.layout.activity_wrong_question_record. The overloads
 * without a component fill in the library's default one and forward to the deprecated ones, which
 * call inflateInternal or bind. The concrete subclass supplies the four views through the
 * protected constructor.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.ixvera.base.widget.StatusBarView;
import com.ixvera.base.widget.customrecyclerview.CustomRecyclerView;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.tortator.yuya.R;

public abstract class ActivityWrongQuestionRecordBinding extends ViewDataBinding {

    @NonNull
    public final ShapeTextView btnManagement;

    @NonNull
    public final CustomRecyclerView rvWrongQuestions;

    @NonNull
    public final StatusBarView status;

    @NonNull
    public final ToolBarView toolbar;

    /**
     * No root field is taken here; the subclass keeps the root in its own private field. The
     * argument order decides which binding slot reaches which field.
     */
    protected ActivityWrongQuestionRecordBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ShapeTextView btnManagement, CustomRecyclerView rvWrongQuestions,
        StatusBarView status, ToolBarView toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnManagement = btnManagement;
        this.rvWrongQuestions = rvWrongQuestions;
        this.status = status;
        this.toolbar = toolbar;
    }

    /**
     * root supplies layout parameters and, when attachToRoot is true, receives the inflated view
     * as a child.
     */
    @NonNull
    public static ActivityWrongQuestionRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWrongQuestionRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityWrongQuestionRecordBinding>inflateInternal(inflater, R.layout.activity_wrong_question_record, root, attachToRoot, component);
    }

    /**
     * Passes a null parent and attachToRoot false through the deprecated overload, so the caller
     * must add the returned root to a container.
     */
    @NonNull
    public static ActivityWrongQuestionRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWrongQuestionRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityWrongQuestionRecordBinding>inflateInternal(inflater, R.layout.activity_wrong_question_record, null, false, component);
    }

    /**
     * view must be the root of a tree inflated from activity_wrong_question_record for the cast in
     * the overload below to hold.
     */
    public static ActivityWrongQuestionRecordBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWrongQuestionRecordBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityWrongQuestionRecordBinding)bind(component, view, R.layout.activity_wrong_question_record);
    }
}

/*
 * Holds final references to the ten id-bearing views of item_word_record_question, among them
 * three ImageViews, two LinearLayout containers and several TextViews, one of which is exposed as
 * btnPractice. It adds static factories that inflate R.layout.item_wrong_question_record or wrap a
 * view inflated from it. Overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads that take one. Nothing here sets text, images or listeners, so all
 * content comes from callers using these references. The fields are assigned once in the
 * constructor and do not change afterwards.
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
 * Binding for item_wrong_question_record.
 */
public abstract class ItemWrongQuestionRecordBinding extends ViewDataBinding {

    /**
     * Declared as a TextView, so only TextView methods are available without a cast, whatever the
     * name suggests.
     */
    @NonNull
    public final android.widget.TextView btnPractice;

    @NonNull
    public final android.widget.ImageView ivAudioPlay;

    /**
     * A separate field from ivAudioPlay; each refers to its own view id in the layout.
     */
    @NonNull
    public final android.widget.ImageView ivAudioPlay2;

    @NonNull
    public final android.widget.ImageView ivQuestionImage;

    @NonNull
    public final android.widget.LinearLayout layoutAnswer;

    @NonNull
    public final android.widget.LinearLayout llAudioContainer;

    @NonNull
    public final android.widget.TextView tvOptionContent;

    @NonNull
    public final android.widget.TextView tvOptionLabel;

    @NonNull
    public final android.widget.TextView tvQuestionContent;

    @NonNull
    public final android.widget.TextView tvQuestionIndex;

    /**
     * Parameters are in alphabetical order of field name, which differs from the order of view ids
     * in the layout. The implementing class passes each slot to its matching position.
     */
    protected ItemWrongQuestionRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnPractice
        , android.widget.ImageView ivAudioPlay
        , android.widget.ImageView ivAudioPlay2
        , android.widget.ImageView ivQuestionImage
        , android.widget.LinearLayout layoutAnswer
        , android.widget.LinearLayout llAudioContainer
        , android.widget.TextView tvOptionContent
        , android.widget.TextView tvOptionLabel
        , android.widget.TextView tvQuestionContent
        , android.widget.TextView tvQuestionIndex
    ) {
        // The parent is initialized first, then each view is stored in its final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPractice = btnPractice;
        this.ivAudioPlay = ivAudioPlay;
        this.ivAudioPlay2 = ivAudioPlay2;
        this.ivQuestionImage = ivQuestionImage;
        this.layoutAnswer = layoutAnswer;
        this.llAudioContainer = llAudioContainer;
        this.tvOptionContent = tvOptionContent;
        this.tvOptionLabel = tvOptionLabel;
        this.tvQuestionContent = tvQuestionContent;
        this.tvQuestionIndex = tvQuestionIndex;
    }

    @NonNull
    public static ItemWrongQuestionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWrongQuestionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The new view is attached to root only when attachToRoot is true; root otherwise supplies
        // layout parameters, or none if it is null.
        return ViewDataBinding.<ItemWrongQuestionRecordBinding>inflateInternal(inflater, R.layout.item_wrong_question_record, root, attachToRoot, component);
    }
    @NonNull
    public static ItemWrongQuestionRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWrongQuestionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns an unparented root that the caller must add to a container.
        return ViewDataBinding.<ItemWrongQuestionRecordBinding>inflateInternal(inflater, R.layout.item_wrong_question_record, null, false, component);
    }
    @NonNull
    public static ItemWrongQuestionRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWrongQuestionRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the lookup to return a binding for this layout id.
        return (ItemWrongQuestionRecordBinding)bind(component, view, R.layout.item_wrong_question_record);
    }
}

/*
 * Gives typed access to the fourteen views of the item_game_report_question layout: a practice
 * button text, two ImageViews, three LinearLayout containers and eight TextViews that come in
 * plain and "2" pairs. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing root. Either way the
 * concrete subclass looks up every view once and passes it to the protected constructor, so
 * callers read the final fields directly instead of searching the tree. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent().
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
 * Binding for item_game_report_question.
 */
public abstract class ItemGameReportQuestionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnPractice;

    @NonNull
    public final android.widget.ImageView ivAudioPlay;

    @NonNull
    public final android.widget.ImageView ivQuestionImage;

    /**
     * layoutAnswer and layoutAnswer2 are separate containers, each with its own label, content and
     * translate TextViews that use the same suffix.
     */
    @NonNull
    public final android.widget.LinearLayout layoutAnswer;

    @NonNull
    public final android.widget.LinearLayout layoutAnswer2;

    @NonNull
    public final android.widget.LinearLayout llAudioContainer;

    @NonNull
    public final android.widget.TextView tvOptionContent;

    @NonNull
    public final android.widget.TextView tvOptionContent2;

    @NonNull
    public final android.widget.TextView tvOptionLabel;

    @NonNull
    public final android.widget.TextView tvOptionLabel2;

    @NonNull
    public final android.widget.TextView tvQuestionContent;

    @NonNull
    public final android.widget.TextView tvQuestionIndex;

    @NonNull
    public final android.widget.TextView tvTranslate;

    @NonNull
    public final android.widget.TextView tvTranslate2;

    /**
     * All fourteen views arrive in field-name order, which differs from their order in the layout;
     * the subclass has to pass them in exactly this sequence, or views of the same type, such as
     * the TextViews, end up in the wrong fields without any cast error.
     */
    protected ItemGameReportQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnPractice
        , android.widget.ImageView ivAudioPlay
        , android.widget.ImageView ivQuestionImage
        , android.widget.LinearLayout layoutAnswer
        , android.widget.LinearLayout layoutAnswer2
        , android.widget.LinearLayout llAudioContainer
        , android.widget.TextView tvOptionContent
        , android.widget.TextView tvOptionContent2
        , android.widget.TextView tvOptionLabel
        , android.widget.TextView tvOptionLabel2
        , android.widget.TextView tvQuestionContent
        , android.widget.TextView tvQuestionIndex
        , android.widget.TextView tvTranslate
        , android.widget.TextView tvTranslate2
    ) {
        // Passes the local field count on to ViewDataBinding before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPractice = btnPractice;
        this.ivAudioPlay = ivAudioPlay;
        this.ivQuestionImage = ivQuestionImage;
        this.layoutAnswer = layoutAnswer;
        this.layoutAnswer2 = layoutAnswer2;
        this.llAudioContainer = llAudioContainer;
        this.tvOptionContent = tvOptionContent;
        this.tvOptionContent2 = tvOptionContent2;
        this.tvOptionLabel = tvOptionLabel;
        this.tvOptionLabel2 = tvOptionLabel2;
        this.tvQuestionContent = tvQuestionContent;
        this.tvQuestionIndex = tvQuestionIndex;
        this.tvTranslate = tvTranslate;
        this.tvTranslate2 = tvTranslate2;
    }

    @NonNull
    public static ItemGameReportQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot true also makes the inflated view a child of
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGameReportQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so this method always inflates item_game_report_question
        // whatever component is given.
        return ViewDataBinding.<ItemGameReportQuestionBinding>inflateInternal(inflater, R.layout.item_game_report_question, root, attachToRoot, component);
    }
    @NonNull
    public static ItemGameReportQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: forwards to the overload that inflates with a null root
        // and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGameReportQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root gets no container layout parameters until the caller adds
        // it.
        return ViewDataBinding.<ItemGameReportQuestionBinding>inflateInternal(inflater, R.layout.item_game_report_question, null, false, component);
    }
    @NonNull
    public static ItemGameReportQuestionBinding bind(@NonNull View view) {
        // Forwards with the default component for a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGameReportQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        // view has to be the root of item_game_report_question, because this layout id decides
        // which binding class is built and so whether the cast holds.
        return (ItemGameReportQuestionBinding)bind(component, view, R.layout.item_game_report_question);
    }
}

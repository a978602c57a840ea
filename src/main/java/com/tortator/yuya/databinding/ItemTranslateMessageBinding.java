/*
 * Holds typed references to every view of the item_translate_message layout and one bindable
 * TranslateMessageBean, so code can reach a message row's views without looking them up by id. The
 * protected constructor receives the views from the concrete subclass and fills the final fields
 * once. setMessage is abstract so each subclass decides how a new bean is recorded and when views
 * refresh, while getMessage reads the stored value. Rows are created with the inflate overloads or
 * wrapped around existing views with bind. Overloads without a component delegate to
 * DataBindingUtil.getDefaultComponent().
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;
import com.tortator.yuya.ui.translate.bean.TranslateMessageBean;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemTranslateMessageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAiIcon;
    @NonNull
    public final RoundedImageView ivUserAvatar;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final LinearLayout layoutUserBubble;
    @NonNull
    public final ProgressBar pbLoading;
    @NonNull
    public final TextView tvAiContent;
    @NonNull
    public final TextView tvAiName;
    @NonNull
    public final TextView tvConfirmText;
    @NonNull
    public final TextView tvKeywords;
    @NonNull
    public final TextView tvKeywordsTitle;
    @NonNull
    public final TextView tvUserContent;
    @NonNull
    public final View viewAnswerSpacing;
    @NonNull
    public final View viewKeywordsSpacing;
    @NonNull
    public final View viewSeparator;
    @Bindable
    protected TranslateMessageBean mMessage;

    /**
     * Each view argument is stored in the field of the same name. Several parameters share a type,
     * such as the six TextViews, so passing them in a different order still compiles but wires the
     * wrong views.
     */
    protected ItemTranslateMessageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivAiIcon, RoundedImageView ivUserAvatar,
        LinearLayout layoutContent, LinearLayout layoutUserBubble, ProgressBar pbLoading,
        TextView tvAiContent, TextView tvAiName, TextView tvConfirmText, TextView tvKeywords,
        TextView tvKeywordsTitle, TextView tvUserContent, View viewAnswerSpacing,
        View viewKeywordsSpacing, View viewSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAiIcon = ivAiIcon;
        this.ivUserAvatar = ivUserAvatar;
        this.layoutContent = layoutContent;
        this.layoutUserBubble = layoutUserBubble;
        this.pbLoading = pbLoading;
        this.tvAiContent = tvAiContent;
        this.tvAiName = tvAiName;
        this.tvConfirmText = tvConfirmText;
        this.tvKeywords = tvKeywords;
        this.tvKeywordsTitle = tvKeywordsTitle;
        this.tvUserContent = tvUserContent;
        this.viewAnswerSpacing = viewAnswerSpacing;
        this.viewKeywordsSpacing = viewKeywordsSpacing;
        this.viewSeparator = viewSeparator;
    }

    /**
     * Abstract so each implementation decides how a new message is recorded and when the views
     * refresh. getMessage returns whatever was last stored in mMessage.
     */
    public abstract void setMessage(@Nullable TranslateMessageBean message);

    @Nullable
    public TranslateMessageBean getMessage() {
        return mMessage;
    }

    @NonNull
    public static ItemTranslateMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_translate_message, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemTranslateMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params for the inflated row, and attachToRoot decides
        // whether the row is also added to it.
        return ViewDataBinding.<ItemTranslateMessageBinding>inflateInternal(inflater, R.layout.item_translate_message, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTranslateMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_translate_message, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemTranslateMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the row has no layout params until it is added to a
        // container.
        return ViewDataBinding.<ItemTranslateMessageBinding>inflateInternal(inflater, R.layout.item_translate_message, null, false, component);
    }

    public static ItemTranslateMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemTranslateMessageBinding bind(@NonNull View view,
            @Nullable Object component) {
        // view must be the root of an inflated item_translate_message layout, because the layout
        // id picks the binding class that the cast expects.
        return (ItemTranslateMessageBinding)bind(component, view, R.layout.item_translate_message);
    }
}

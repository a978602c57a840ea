/*
 * Declares the typed view fields and the message variable for the two-message translation row,
 * plus static entry points that inflate that layout or bind an existing view to it. Each static
 * method ends in ViewDataBinding.inflateInternal or bind with R.layout.item_translate_two_message
 * and casts the result to this type. setMessage and the actual view updates are left to the
 * concrete subclass.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;
import com.tortator.yuya.ui.translate.bean.TranslateMessageBean;

/**
 * Every view field is final and set once, by the constructor, from the view array the subclass
 * maps.
 */
public abstract class ItemTranslateTwoMessageBinding extends ViewDataBinding {

    @NonNull
    public final com.allen.library.shape.ShapeTextView btnCollectContent;
    @NonNull
    public final com.allen.library.shape.ShapeTextView btnPracticeNow;
    @NonNull
    public final android.widget.ImageView ivAiIcon;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivUserAvatar;
    @NonNull
    public final android.widget.LinearLayout layoutAiActionButtons;
    @NonNull
    public final android.widget.LinearLayout layoutContent;
    @NonNull
    public final android.widget.LinearLayout layoutUserBubble;
    @NonNull
    public final android.widget.LinearLayout llLeft;
    @NonNull
    public final com.allen.library.shape.ShapeLinearLayout llLeftContent;
    @NonNull
    public final com.tortator.yuya.ui.translate.PassThroughRecyclerView rvAiContent;
    @NonNull
    public final android.widget.TextView tvAiContent;
    @NonNull
    public final android.widget.TextView tvAiName;
    @NonNull
    public final android.widget.TextView tvConfirmText;
    @NonNull
    public final android.widget.TextView tvKeywords;
    @NonNull
    public final android.widget.TextView tvKeywordsTitle;
    @NonNull
    public final android.widget.TextView tvLoading;
    @NonNull
    public final android.widget.TextView tvUserContent;
    @NonNull
    public final android.view.View viewAnswerSpacing;
    @NonNull
    public final android.view.View viewKeywordsSpacing;
    @NonNull
    public final android.view.View viewSeparator;
    @Bindable
    protected TranslateMessageBean mMessage;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views must
     * arrive in exactly this parameter order, because the subclass casts them from fixed array
     * slots.
     */
    protected ItemTranslateTwoMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.allen.library.shape.ShapeTextView btnCollectContent
        , com.allen.library.shape.ShapeTextView btnPracticeNow
        , android.widget.ImageView ivAiIcon
        , com.makeramen.roundedimageview.RoundedImageView ivUserAvatar
        , android.widget.LinearLayout layoutAiActionButtons
        , android.widget.LinearLayout layoutContent
        , android.widget.LinearLayout layoutUserBubble
        , android.widget.LinearLayout llLeft
        , com.allen.library.shape.ShapeLinearLayout llLeftContent
        , com.tortator.yuya.ui.translate.PassThroughRecyclerView rvAiContent
        , android.widget.TextView tvAiContent
        , android.widget.TextView tvAiName
        , android.widget.TextView tvConfirmText
        , android.widget.TextView tvKeywords
        , android.widget.TextView tvKeywordsTitle
        , android.widget.TextView tvLoading
        , android.widget.TextView tvUserContent
        , android.view.View viewAnswerSpacing
        , android.view.View viewKeywordsSpacing
        , android.view.View viewSeparator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCollectContent = btnCollectContent;
        this.btnPracticeNow = btnPracticeNow;
        this.ivAiIcon = ivAiIcon;
        this.ivUserAvatar = ivUserAvatar;
        this.layoutAiActionButtons = layoutAiActionButtons;
        this.layoutContent = layoutContent;
        this.layoutUserBubble = layoutUserBubble;
        this.llLeft = llLeft;
        this.llLeftContent = llLeftContent;
        this.rvAiContent = rvAiContent;
        this.tvAiContent = tvAiContent;
        this.tvAiName = tvAiName;
        this.tvConfirmText = tvConfirmText;
        this.tvKeywords = tvKeywords;
        this.tvKeywordsTitle = tvKeywordsTitle;
        this.tvLoading = tvLoading;
        this.tvUserContent = tvUserContent;
        this.viewAnswerSpacing = viewAnswerSpacing;
        this.viewKeywordsSpacing = viewKeywordsSpacing;
        this.viewSeparator = viewSeparator;
    }

    /**
     * Implemented by the subclass, which stores the bean and schedules a rebind; null is accepted.
     */
    public abstract void setMessage(@Nullable TranslateMessageBean Message);
    @Nullable
    public TranslateMessageBean getMessage() {
        return mMessage;
    }

    /**
     * Uses the default binding component from DataBindingUtil, which is null if none was set.
     */
    @NonNull
    public static ItemTranslateTwoMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTranslateTwoMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the root's layout attributes have no parent
        // to resolve against.
        return (ItemTranslateTwoMessageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_translate_two_message, null, false, bindingComponent);
    }
    /**
     * Passing the future parent with attachToRoot false keeps the root's layout params without
     * adding the view to that parent.
     */
    @NonNull
    public static ItemTranslateTwoMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTranslateTwoMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemTranslateTwoMessageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_translate_two_message, root, attachToRoot, bindingComponent);
    }
    /**
     * For a view already inflated from item_translate_two_message; the cast assumes that layout.
     */
    @NonNull
    public static ItemTranslateTwoMessageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTranslateTwoMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemTranslateTwoMessageBinding)bind(bindingComponent, view, R.layout.item_translate_two_message);
    }
}

/*
 * Declares the four views of the item_ranking layout and one bindable variable, a RankingBean
 * stored in mRanking. A concrete subclass implements setRanking; getRanking returns the stored
 * value. The static inflate and bind overloads use DataBindingUtil's default component and hand
 * R.layout.item_ranking to ViewDataBinding.inflateInternal or bind.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;

/**
 * Binding for item_ranking.
 */
public abstract class ItemRankingBinding extends ViewDataBinding {

    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView rivAvatar;

    @NonNull
    public final android.widget.TextView tvRank;

    @NonNull
    public final android.widget.TextView tvScore;

    @NonNull
    public final android.widget.TextView tvUserName;

    @Bindable
    protected com.tortator.yuya.ui.mine.bean.RankingBean mRanking;

    protected ItemRankingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.makeramen.roundedimageview.RoundedImageView rivAvatar
        , android.widget.TextView tvRank
        , android.widget.TextView tvScore
        , android.widget.TextView tvUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rivAvatar = rivAvatar;
        this.tvRank = tvRank;
        this.tvScore = tvScore;
        this.tvUserName = tvUserName;
    }

    /**
     * Implementations store the bean, mark it dirty and request a rebind. Null is accepted.
     */
    public abstract void setRanking(@Nullable com.tortator.yuya.ui.mine.bean.RankingBean ranking);

    @Nullable
    public com.tortator.yuya.ui.mine.bean.RankingBean getRanking() {
        return mRanking;
    }

    @NonNull
    public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the row to root. With false, root only supplies layout
        // parameters, which is the usual choice for list items whose parent adds them later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding the library registers for R.layout.item_ranking. The cast through
        // the type argument assumes that binding is this class.
        return ViewDataBinding.<ItemRankingBinding>inflateInternal(inflater, R.layout.item_ranking, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root has no container layout parameters until it is
        // added to one.
        return ViewDataBinding.<ItemRankingBinding>inflateInternal(inflater, R.layout.item_ranking, null, false, component);
    }
    @NonNull
    public static ItemRankingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRankingBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated item_ranking view. The cast assumes the library returns this
        // binding type for that layout.
        return (ItemRankingBinding)bind(component, view, R.layout.item_ranking);
    }
}

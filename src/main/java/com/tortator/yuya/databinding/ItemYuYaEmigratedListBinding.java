/*
 * Holds final references to the eight id-bearing views of item_yu_ya_emigrated_list, including a
 * ConstraintLayout, a RoundedImageView from the makeramen library, two plain ImageViews and four
 * TextViews. It supplies the static factories for that layout. Component-free overloads use
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that call
 * ViewDataBinding.inflateInternal or the inherited bind lookup with
 * R.layout.item_yu_ya_emigrated_list. The fields are fixed at construction, and the class sets no
 * content or listeners, so callers fill the views through these references.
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
 * Binding for item_yu_ya_emigrated_list.
 */
public abstract class ItemYuYaEmigratedListBinding extends ViewDataBinding {

    /**
     * Declared as a TextView, so only TextView methods apply without a cast.
     */
    @NonNull
    public final android.widget.TextView btnAction;

    @NonNull
    public final android.widget.ImageView ivDuihao;

    /**
     * Uses the makeramen RoundedImageView type, so the layout must declare that class for this id
     * or the implementing class's cast will fail.
     */
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivImage;

    @NonNull
    public final android.widget.ImageView ivVipBadge;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout sceneCard;

    @NonNull
    public final android.widget.TextView tvDesc;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvXue;

    /**
     * Views arrive in alphabetical order of field name and are stored as given. The caller must
     * supply them in exactly this parameter order.
     */
    protected ItemYuYaEmigratedListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnAction
        , android.widget.ImageView ivDuihao
        , com.makeramen.roundedimageview.RoundedImageView ivImage
        , android.widget.ImageView ivVipBadge
        , androidx.constraintlayout.widget.ConstraintLayout sceneCard
        , android.widget.TextView tvDesc
        , android.widget.TextView tvName
        , android.widget.TextView tvXue
    ) {
        // The parent must be set up before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.ivDuihao = ivDuihao;
        this.ivImage = ivImage;
        this.ivVipBadge = ivVipBadge;
        this.sceneCard = sceneCard;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvXue = tvXue;
    }

    @NonNull
    public static ItemYuYaEmigratedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemYuYaEmigratedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The new view joins root only when attachToRoot is true; a null root means no parent
        // layout parameters are applied.
        return ViewDataBinding.<ItemYuYaEmigratedListBinding>inflateInternal(inflater, R.layout.item_yu_ya_emigrated_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemYuYaEmigratedListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemYuYaEmigratedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root has to be attached by the caller.
        return ViewDataBinding.<ItemYuYaEmigratedListBinding>inflateInternal(inflater, R.layout.item_yu_ya_emigrated_list, null, false, component);
    }
    @NonNull
    public static ItemYuYaEmigratedListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemYuYaEmigratedListBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view inflated from this layout id, because the lookup result is cast to
        // this type.
        return (ItemYuYaEmigratedListBinding)bind(component, view, R.layout.item_yu_ya_emigrated_list);
    }
}

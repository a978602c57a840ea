/*
 * Defines the typed view holder for an item_translate_list row: seven view references plus two
 * bindable inputs, an edit-mode flag and a TranslateSearchBean item. The setters are abstract so
 * the concrete subclass can record which input changed and schedule a rebind, while the getters
 * here just return the last stored value. Instances come from the inflate overloads, which inflate
 * the layout, or from bind, which wraps an existing view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeConstraintLayout;
import com.ixvera.base.image.CheckView;
import com.tortator.yuya.R;
import com.tortator.yuya.ui.translate.bean.TranslateSearchBean;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemTranslateListBinding extends ViewDataBinding {
    @NonNull
    public final ShapeConstraintLayout cardRoot;
    @NonNull
    public final Barrier contentStartBarrier;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final RoundedImageView ivImage;
    @NonNull
    public final CheckView ivSelect;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected boolean mIsEditMode;
    /**
     * Current row data. It is null until setItem is called and can be set back to null, in which
     * case both text views are given null text.
     */
    @Bindable
    protected TranslateSearchBean mItem;

    protected ItemTranslateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeConstraintLayout cardRoot, Barrier contentStartBarrier, ImageView ivIcon,
        RoundedImageView ivImage, CheckView ivSelect, TextView tvSubTitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardRoot = cardRoot;
        this.contentStartBarrier = contentStartBarrier;
        this.ivIcon = ivIcon;
        this.ivImage = ivImage;
        this.ivSelect = ivSelect;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations store the value in mIsEditMode and mark it dirty. Assigning the protected
     * field directly records no dirty bit, so no rebind is scheduled.
     */
    public abstract void setIsEditMode(boolean isEditMode);

    public boolean getIsEditMode() {
        return mIsEditMode;
    }

    public abstract void setItem(@Nullable TranslateSearchBean item);

    @Nullable
    public TranslateSearchBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemTranslateListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_translate_list, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemTranslateListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_translate_list. A non-null root supplies layout params for the
        // row, and attachToRoot decides whether the row is also added to it.
        return ViewDataBinding.<ItemTranslateListBinding>inflateInternal(inflater, R.layout.item_translate_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTranslateListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_translate_list, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemTranslateListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the row has no layout params until it is added to a
        // container.
        return ViewDataBinding.<ItemTranslateListBinding>inflateInternal(inflater, R.layout.item_translate_list, null, false, component);
    }

    public static ItemTranslateListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemTranslateListBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated item_translate_list layout, because the layout id
        // selects the binding class that the cast expects.
        return (ItemTranslateListBinding)bind(component, view, R.layout.item_translate_list);
    }
}

/*
 * Declares the six views of the item_sentence_collection layout and three bindable variables: the
 * sentence bean, an edit-mode flag and a show-enter-course flag. Concrete subclasses implement the
 * setters, each of which records a dirty bit and schedules a rebind. The getters here return the
 * stored fields. The static inflate and bind overloads route through DataBindingUtil's default
 * component to the library calls with R.layout.item_sentence_collection.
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
 * Binding for item_sentence_collection.
 */
public abstract class ItemSentenceCollectionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnEnterCourse;

    @NonNull
    public final android.widget.ImageView ivBackendManaged;

    @NonNull
    public final com.ixvera.base.image.CheckView ivSelect;

    @NonNull
    public final android.widget.LinearLayout llContent;

    @NonNull
    public final android.widget.TextView tvEnglish;

    @NonNull
    public final android.widget.TextView tvTranslation;

    /**
     * Null until setSentence is called. It is settable by generated id through setVariable.
     */
    @Bindable
    protected com.tortator.yuya.ui.translate.bean.SentenceCollectionBean mSentence;

    /**
     * Both booleans start false. A first pass that runs before any setter therefore hides ivSelect
     * and btnEnterCourse.
     */
    @Bindable
    protected boolean mIsEditMode;

    @Bindable
    protected boolean mShowEnterCourse;

    protected ItemSentenceCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnEnterCourse
        , android.widget.ImageView ivBackendManaged
        , com.ixvera.base.image.CheckView ivSelect
        , android.widget.LinearLayout llContent
        , android.widget.TextView tvEnglish
        , android.widget.TextView tvTranslation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEnterCourse = btnEnterCourse;
        this.ivBackendManaged = ivBackendManaged;
        this.ivSelect = ivSelect;
        this.llContent = llContent;
        this.tvEnglish = tvEnglish;
        this.tvTranslation = tvTranslation;
    }

    public abstract void setSentence(@Nullable com.tortator.yuya.ui.translate.bean.SentenceCollectionBean sentence);

    @Nullable
    public com.tortator.yuya.ui.translate.bean.SentenceCollectionBean getSentence() {
        return mSentence;
    }

    /**
     * The parameter is primitive, so a value passed through setVariable for this id must be a
     * non-null Boolean.
     */
    public abstract void setIsEditMode(boolean isEditMode);

    public boolean getIsEditMode() {
        return mIsEditMode;
    }

    public abstract void setShowEnterCourse(boolean showEnterCourse);

    public boolean getShowEnterCourse() {
        return mShowEnterCourse;
    }

    @NonNull
    public static ItemSentenceCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the row is added to root. With false, root only provides layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSentenceCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding the library registers for this layout. The type argument assumes it
        // is this class.
        return ViewDataBinding.<ItemSentenceCollectionBinding>inflateInternal(inflater, R.layout.item_sentence_collection, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSentenceCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSentenceCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the root has no container layout parameters until it is
        // attached.
        return ViewDataBinding.<ItemSentenceCollectionBinding>inflateInternal(inflater, R.layout.item_sentence_collection, null, false, component);
    }
    @NonNull
    public static ItemSentenceCollectionBinding bind(@NonNull View view) {
        // For a view already inflated from item_sentence_collection, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSentenceCollectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library returns this binding type for the given layout id.
        return (ItemSentenceCollectionBinding)bind(component, view, R.layout.item_sentence_collection);
    }
}

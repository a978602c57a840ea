/*
 * Holds typed handles to the seven views of the activiyt_publish layout and the static methods
 * that produce them. inflate passes R.layout.activiyt_publish to ViewDataBinding.inflateInternal,
 * and bind attaches to a view already inflated from that layout. A subclass such as
 * ActiviytPublishBindingImpl locates the views and passes them to the protected constructor, which
 * stores them in final fields.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.ixvera.base.widget.selectimageview.CustomSelectImageView;
import com.tortator.yuya.R;

public abstract class ActiviytPublishBinding extends ViewDataBinding {

    public final CustomSelectImageView add;

    public final SuperTextView tvLocation;

    public final SuperTextView tvPublic;

    public final TextView tvPublish;

    public final TextView tvSave;

    public final SuperTextView tvTitle;

    public final SuperTextView tvType;

    /**
     * Arguments arrive in field order; four share the SuperTextView type, so a misordered call
     * would swap tvLocation, tvPublic, tvTitle or tvType with no error.
     */
    protected ActiviytPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     CustomSelectImageView add, SuperTextView tvLocation, SuperTextView tvPublic, TextView tvPublish,
                                     TextView tvSave, SuperTextView tvTitle, SuperTextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.add = add;
        this.tvLocation = tvLocation;
        this.tvPublic = tvPublic;
        this.tvPublish = tvPublish;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }

    @NonNull
    public static ActiviytPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        // Supplies the default component; with attachToRoot false the view takes root's layout
        // parameters but is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActiviytPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object component) {
        // Every inflation that takes a parent ends here with this class's layout id.
        return ViewDataBinding.<ActiviytPublishBinding>inflateInternal(inflater, R.layout.activiyt_publish,
                root, attachToRoot, component);
    }

    @NonNull
    public static ActiviytPublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActiviytPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false return a detached root that the caller must place
        // itself.
        return ViewDataBinding.<ActiviytPublishBinding>inflateInternal(inflater, R.layout.activiyt_publish,
                null, false, component);
    }

    public static ActiviytPublishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActiviytPublishBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind returns a ViewDataBinding, hence the cast to this class.
        return (ActiviytPublishBinding)bind(component, view, R.layout.activiyt_publish);
    }
}

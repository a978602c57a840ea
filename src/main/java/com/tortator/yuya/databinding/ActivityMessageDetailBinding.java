/*
 * Exposes the toolbar, the two text views and a FrameLayout named webView of the
 * activity_message_detail layout as public final fields, set once in the constructor. The static
 * inflate overloads inflate R.layout.activity_message_detail through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a tree already inflated from it.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * ones. ActivityMessageDetailBindingImpl locates the views and passes them in.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.base.widget.toolbar.ToolBarView;
import com.tortator.yuya.R;

@SuppressWarnings("unchecked")
public abstract class ActivityMessageDetailBinding extends ViewDataBinding {


    @NonNull
    public final ToolBarView toolbar;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    /**
     * Typed as FrameLayout, so callers receive a container view here, not a WebView.
     */
    @NonNull
    public final FrameLayout webView;


    /**
     * This constructor is used by the binding components to allocate the class.
     *
     * @param bindingComponent The binding component responsible for this binding.
     * @param root The view tree root.
     * @param localFieldCount The number of fields visible to the local variable optimization.
     */
    protected ActivityMessageDetailBinding(Object bindingComponent, View root, int localFieldCount
        , ToolBarView toolbar, TextView tvTime, TextView tvTitle, FrameLayout webView) {
        // Passes only the common arguments up; the four views are stored here rather than in
        // ViewDataBinding.
        super(bindingComponent, root, localFieldCount
            );
        this.toolbar = toolbar;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityMessageDetailBinding>inflateInternal(inflater, R.layout.activity_message_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the tree is returned detached for the caller
        // to place.
        return ViewDataBinding.<ActivityMessageDetailBinding>inflateInternal(inflater, R.layout.activity_message_detail, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityMessageDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMessageDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityMessageDetailBinding)bind(bindingComponent, view, R.layout.activity_message_detail);
    }
}

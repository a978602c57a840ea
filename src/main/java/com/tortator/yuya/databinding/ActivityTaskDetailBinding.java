/*
 * Declares the binding type for activity_task_detail, giving typed fields for a TextView named
 * btnComplete, an ImageView, two LinearLayouts and four more TextViews. Instances come from the
 * inflate overloads, which inflate R.layout.activity_task_detail via
 * ViewDataBinding.inflateInternal, or from bind on an already inflated view. Component-free
 * overloads fill in DataBindingUtil's default component. A concrete subclass passes the views to
 * the protected constructor, which stores each one in a final field.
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
 * Binding for activity_task_detail.
 */
public abstract class ActivityTaskDetailBinding extends ViewDataBinding {

    /**
     * Declared as a TextView, so callers get only TextView methods without a cast.
     */
    @NonNull
    public final android.widget.TextView btnComplete;

    @NonNull
    public final android.widget.ImageView ivTaskIcon;

    @NonNull
    public final android.widget.LinearLayout llIntroduction;

    @NonNull
    public final android.widget.LinearLayout llRules;

    @NonNull
    public final android.widget.TextView tvIntroductionContent;

    @NonNull
    public final android.widget.TextView tvRulesContent;

    @NonNull
    public final android.widget.TextView tvTaskPoints;

    @NonNull
    public final android.widget.TextView tvTaskTitle;

    /**
     * The eight views are taken in alphabetical order of field name, and the field count is passed
     * to ViewDataBinding unchanged.
     */
    protected ActivityTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnComplete
        , android.widget.ImageView ivTaskIcon
        , android.widget.LinearLayout llIntroduction
        , android.widget.LinearLayout llRules
        , android.widget.TextView tvIntroductionContent
        , android.widget.TextView tvRulesContent
        , android.widget.TextView tvTaskPoints
        , android.widget.TextView tvTaskTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnComplete = btnComplete;
        this.ivTaskIcon = ivTaskIcon;
        this.llIntroduction = llIntroduction;
        this.llRules = llRules;
        this.tvIntroductionContent = tvIntroductionContent;
        this.tvRulesContent = tvRulesContent;
        this.tvTaskPoints = tvTaskPoints;
        this.tvTaskTitle = tvTaskTitle;
    }

    /**
     * attachToRoot follows LayoutInflater: true adds the views to root, while false uses root only
     * for layout params.
     */
    @NonNull
    public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that forwards an explicit component, typed as Object, to
     * inflateInternal.
     */
    @NonNull
    @Deprecated
    public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTaskDetailBinding>inflateInternal(inflater, R.layout.activity_task_detail, root, attachToRoot, component);
    }
    /**
     * Detached inflate with the default component.
     */
    @NonNull
    public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the root's layout_ attributes have no parent to resolve
     * against.
     */
    @NonNull
    @Deprecated
    public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTaskDetailBinding>inflateInternal(inflater, R.layout.activity_task_detail, null, false, component);
    }
    /**
     * Binds an existing view of this layout, using the default component.
     */
    @NonNull
    public static ActivityTaskDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to ViewDataBinding.bind with this layout id and casts the result, so the view must
     * come from activity_task_detail.
     */
    @NonNull
    @Deprecated
    public static ActivityTaskDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTaskDetailBinding)bind(component, view, R.layout.activity_task_detail);
    }
}

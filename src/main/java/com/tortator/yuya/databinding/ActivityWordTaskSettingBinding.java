/*
 * Declares the typed fields of the word task setting screen and its static inflate and bind entry
 * points, all resolved against R.layout.activity_word_task_setting. Two fields hold bindings of
 * included layouts rather than views, so callers reach the inner views through cardBookInfo and
 * cardTaskSetting. The concrete subclass fills every field through the protected constructor.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.ixvera.base.widget.StatusBarView;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.tortator.yuya.R;

public abstract class ActivityWordTaskSettingBinding extends ViewDataBinding {

    @NonNull
    public final ShapeTextView btnComplete;

    /**
     * A nested binding rather than a view. The subclass forwards invalidation, pending checks,
     * lifecycle owner and execution to it.
     */
    @NonNull
    public final ItemWordBookInfoBinding cardBookInfo;

    @NonNull
    public final ItemTaskSettingPickerBinding cardTaskSetting;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final StatusBarView status;

    @NonNull
    public final ToolBarView toolbar;

    /**
     * The subclass passes 2 for _localFieldCount, one tracked field per nested binding. The
     * argument order decides which binding slot reaches which field.
     */
    protected ActivityWordTaskSettingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ShapeTextView btnComplete, ItemWordBookInfoBinding cardBookInfo,
        ItemTaskSettingPickerBinding cardTaskSetting, ConstraintLayout rootLayout,
        StatusBarView status, ToolBarView toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnComplete = btnComplete;
        this.cardBookInfo = cardBookInfo;
        this.cardTaskSetting = cardTaskSetting;
        this.rootLayout = rootLayout;
        this.status = status;
        this.toolbar = toolbar;
    }

    /**
     * Fills in the default component. root gives layout parameters and, when attachToRoot is true,
     * takes the inflated view as a child.
     */
    @NonNull
    public static ActivityWordTaskSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWordTaskSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWordTaskSettingBinding>inflateInternal(inflater, R.layout.activity_word_task_setting, root, attachToRoot, component);
    }

    /**
     * Goes through the deprecated overload with a null parent and attachToRoot false, so the
     * caller must add the returned root to a container.
     */
    @NonNull
    public static ActivityWordTaskSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWordTaskSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityWordTaskSettingBinding>inflateInternal(inflater, R.layout.activity_word_task_setting, null, false, component);
    }

    /**
     * view must be the root of a tree inflated from activity_word_task_setting for the cast in the
     * overload below to hold.
     */
    public static ActivityWordTaskSettingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWordTaskSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWordTaskSettingBinding)bind(component, view, R.layout.activity_word_task_setting);
    }
}

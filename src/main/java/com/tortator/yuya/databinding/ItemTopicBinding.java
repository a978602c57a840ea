/*
 * Gives typed access to the item_topic layout through Android data binding, exposing its one
 * ShapeTextView. Callers get an instance in one of two ways: the inflate overloads inflate the
 * layout, and the bind overloads wrap a view that is already inflated. Overloads without a
 * component argument fall through to the same calls with DataBindingUtil.getDefaultComponent().
 * The concrete subclass passes the view reference to the protected constructor, so the field is
 * set once and never changes.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.tortator.yuya.R;

public abstract class ItemTopicBinding extends ViewDataBinding {
    @NonNull
    public final ShapeTextView tvTopic;

    protected ItemTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeTextView tvTopic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTopic = tvTopic;
    }

    @NonNull
    public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is the one registered process-wide through DataBindingUtil, so any
        // custom binding adapters it carries apply to this row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_topic, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_topic. When root is non-null it supplies layout params, and
        // attachToRoot decides whether the new view is also added to it as a child.
        return ViewDataBinding.<ItemTopicBinding>inflateInternal(inflater, R.layout.item_topic, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_topic, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemTopicBinding>inflateInternal(inflater, R.layout.item_topic, null, false, component);
    }

    public static ItemTopicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemTopicBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated item_topic layout, because the layout id decides
        // which binding class is created for the cast.
        return (ItemTopicBinding)bind(component, view, R.layout.item_topic);
    }
}

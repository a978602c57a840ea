/*
 * Gives typed access to the icon and name views of the more-function row and holds the function
 * object it displays. The static inflate overloads create the row from item_more_function, and the
 * bind overloads wrap an already inflated view. Both go through ViewDataBinding with the default
 * component unless one is passed, and the concrete subclass supplies setFunction.
 */
package com.tortator.yuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.R;
import com.tortator.yuya.ui.mine.bean.MoreFunctionBean;

public abstract class ItemMoreFunctionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * Null until the subclass's setFunction stores a value; getFunction returns it as is.
   */
  @Bindable
  protected MoreFunctionBean mFunction;

  protected ItemMoreFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  public abstract void setFunction(@Nullable MoreFunctionBean function);

  @Nullable
  public MoreFunctionBean getFunction() {
    return mFunction;
  }

  @NonNull
  public static ItemMoreFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoreFunctionBinding>inflateInternal(inflater, R.layout.item_more_function, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoreFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned row is detached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<ItemMoreFunctionBinding>inflateInternal(inflater, R.layout.item_more_function, null, false, component);
  }

  public static ItemMoreFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding to create for the view, and the cast
    // expects it to be this class or a subclass.
    return (ItemMoreFunctionBinding)bind(component, view, R.layout.item_more_function);
  }
}

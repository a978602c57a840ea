/*
 * Declares the typed handle for the personal-name screen's layout. Three public final fields
 * expose the nickname input, the save button and the toolbar. The static inflate and bind
 * factories pass the layout resource to the ViewDataBinding base, which builds the concrete
 * subclass. The non-deprecated factories fill in DataBindingUtil's default component and delegate
 * to the deprecated overloads that take it explicitly.
 */
package com.ixvera.frame.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.ixvera.base.edittext.BigInputEdittext;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.ixvera.frame.user.R;

public abstract class ActivityPersonalNameBinding extends ViewDataBinding {
  @NonNull
  public final BigInputEdittext etResetNickName;

  @NonNull
  public final ShapeTextView save;

  @NonNull
  public final ToolBarView tbvBarTab;

  protected ActivityPersonalNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BigInputEdittext etResetNickName, ShapeTextView save, ToolBarView tbvBarTab) {
    super(_bindingComponent, _root, _localFieldCount);
    // The views arrive already found by the subclass constructor; they are stored once here and
    // never reassigned.
    this.etResetNickName = etResetNickName;
    this.save = save;
    this.tbvBarTab = tbvBarTab;
  }

  @NonNull
  public static ActivityPersonalNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree is added to root only when attachToRoot is true; with a null root it stays
    // detached.
    return ViewDataBinding.<ActivityPersonalNameBinding>inflateInternal(inflater, R.layout.activity_personal_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityPersonalNameBinding>inflateInternal(inflater, R.layout.activity_personal_name, null, false, component);
  }

  public static ActivityPersonalNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one, and casts the
    // generic result to this type.
    return (ActivityPersonalNameBinding)bind(component, view, R.layout.activity_personal_name);
  }
}

/*
 * Abstract binding for the personal page layout. It holds typed references to the two image views,
 * the background container, the save button and six labelled rows, plus the bindable UserInfo
 * bean. The static inflate overloads inflate that layout through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap a view that is already inflated. Both fall back to DataBindingUtil's
 * default component, and the concrete subclass supplies setBean and the actual view updates.
 */
package com.ixvera.frame.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.base.text.view.CustomMineTextView;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.user.R;

public abstract class ActivityPersonalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBgImg;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout llBgImg;

  @NonNull
  public final TextView save;

  @NonNull
  public final CustomMineTextView tvBirthday;

  @NonNull
  public final CustomMineTextView tvCheckedWorkdays;

  @NonNull
  public final CustomMineTextView tvID;

  @NonNull
  public final CustomMineTextView tvIntroduction;

  @NonNull
  public final CustomMineTextView tvName;

  @NonNull
  public final CustomMineTextView tvSex;

  /**
   * Written by the subclass's setBean and read back by getBean; null is allowed.
   */
  @Bindable
  protected UserInfo mBean;

  /**
   * Views arrive already resolved and cast by the subclass constructor; _localFieldCount is passed
   * on to ViewDataBinding unchanged.
   */
  protected ActivityPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBgImg, ImageView ivHeader, LinearLayout llBgImg, TextView save,
      CustomMineTextView tvBirthday, CustomMineTextView tvCheckedWorkdays, CustomMineTextView tvID,
      CustomMineTextView tvIntroduction, CustomMineTextView tvName, CustomMineTextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBgImg = ivBgImg;
    this.ivHeader = ivHeader;
    this.llBgImg = llBgImg;
    this.save = save;
    this.tvBirthday = tvBirthday;
    this.tvCheckedWorkdays = tvCheckedWorkdays;
    this.tvID = tvID;
    this.tvIntroduction = tvIntroduction;
    this.tvName = tvName;
    this.tvSex = tvSex;
  }

  public abstract void setBean(@Nullable UserInfo Bean);

  @Nullable
  public UserInfo getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the overload below. With attachToRoot true,
    // the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalBinding>inflateInternal(inflater, R.layout.activity_personal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached and gets no layout
    // params from a parent.
    return ViewDataBinding.<ActivityPersonalBinding>inflateInternal(inflater, R.layout.activity_personal, null, false, component);
  }

  public static ActivityPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves through the registered binder mappers for R.layout.activity_piece
    // activity_personal, and this module's mapper rejects a root whose tag is not the
    // activity_personal one.
    return (ActivityPersonalBinding)bind(component, view, R.layout.activity_personal);
  }
}

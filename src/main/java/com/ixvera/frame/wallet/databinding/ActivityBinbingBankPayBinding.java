/*
 * Holds the ten views of activity_binbing_bank_pay as final fields. These include four
 * CustomMineTextView fields, a CheckView, an EditText, a CustomTimeDeadTextView, a toolbar and a
 * ShapeTextView. The class also provides the static methods that create the binding. Overloads
 * without a component use DataBindingUtil's default component and forward to the deprecated ones,
 * which pass the layout id to ViewDataBinding.inflateInternal or bind.
 */
package com.ixvera.frame.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.ixvera.base.image.CheckView;
import com.ixvera.base.text.view.CustomMineTextView;
import com.ixvera.base.text.view.CustomTimeDeadTextView;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.ixvera.frame.wallet.R;

/**
 * Abstract: a subclass maps the inflated views and passes them to the constructor.
 */
public abstract class ActivityBinbingBankPayBinding extends ViewDataBinding {
  @NonNull
  public final CustomMineTextView bankAccount;

  @NonNull
  public final CustomMineTextView bankDeposit;

  @NonNull
  public final CustomMineTextView bankName;

  @NonNull
  public final CustomMineTextView bankPhone;

  @NonNull
  public final TextView bankRelieve;

  @NonNull
  public final CheckView defaultBank;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final CustomTimeDeadTextView getCode;

  @NonNull
  public final ToolBarView tbvBarTab;

  @NonNull
  public final ShapeTextView tvConfirm;

  /**
   * Fields are final and assigned in parameter order, so they cannot change after construction.
   * _localFieldCount is the number of observable fields the superclass will track.
   */
  protected ActivityBinbingBankPayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomMineTextView bankAccount, CustomMineTextView bankDeposit,
      CustomMineTextView bankName, CustomMineTextView bankPhone, TextView bankRelieve,
      CheckView defaultBank, EditText edtCode, CustomTimeDeadTextView getCode,
      ToolBarView tbvBarTab, ShapeTextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankAccount = bankAccount;
    this.bankDeposit = bankDeposit;
    this.bankName = bankName;
    this.bankPhone = bankPhone;
    this.bankRelieve = bankRelieve;
    this.defaultBank = defaultBank;
    this.edtCode = edtCode;
    this.getCode = getCode;
    this.tbvBarTab = tbvBarTab;
    this.tvConfirm = tvConfirm;
  }

  /**
   * attachToRoot true adds the layout to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityBinbingBankPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBinbingBankPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_binbing_bank_pay and returns its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<ActivityBinbingBankPayBinding>inflateInternal(inflater, R.layout.activity_binbing_bank_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBinbingBankPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Like the four-argument overload with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityBinbingBankPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBinbingBankPayBinding>inflateInternal(inflater, R.layout.activity_binbing_bank_pay, null, false, component);
  }

  /**
   * Binds an existing tree with the default component.
   */
  public static ActivityBinbingBankPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBinbingBankPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_binbing_bank_pay.
    return (ActivityBinbingBankPayBinding)bind(component, view, R.layout.activity_binbing_bank_pay);
  }
}

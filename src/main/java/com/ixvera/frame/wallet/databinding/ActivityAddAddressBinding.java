/*
 * Gives typed access to the views of the activity_add_address layout, plus the static methods that
 * create or attach a binding for it. The overloads without a component fill in DataBindingUtil's
 * default component and forward to the deprecated overloads. Those pass
 * R.layout.activity_add_address to ViewDataBinding.inflateInternal, or to bind for a view that is
 * already inflated. Every view field is final and set once in the constructor, so a subclass must
 * resolve all seventeen views before it calls the constructor.
 */
package com.ixvera.frame.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.base.image.CheckView;
import com.ixvera.base.widget.customrecyclerview.CustomRecyclerView;
import com.ixvera.base.widget.toolbar.ToolBarView;
import com.ixvera.frame.base.edittext.PhoneEditText;
import com.ixvera.frame.wallet.R;

/**
 * Abstract, so every instance is a subclass object; the static methods below are the entry points
 * that produce one.
 */
public abstract class ActivityAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final ToolBarView bar;

  @NonNull
  public final CustomRecyclerView crvView;

  @NonNull
  public final CheckView cvNan;

  @NonNull
  public final CheckView cvNv;

  @NonNull
  public final PhoneEditText edtPhone;

  @NonNull
  public final EditText etDetailAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivAddLebal;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llDetailAddress;

  @NonNull
  public final LinearLayout llSex1;

  @NonNull
  public final LinearLayout llSex2;

  @NonNull
  public final TextView save;

  @NonNull
  public final Switch swhStatus;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final View view2;

  /**
   * Copies each view into the field of the same name. _localFieldCount tells ViewDataBinding how
   * many observable local fields to track; ActivityAddAddressBindingImpl passes 0.
   */
  protected ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolBarView bar, CustomRecyclerView crvView, CheckView cvNan, CheckView cvNv,
      PhoneEditText edtPhone, EditText etDetailAddress, EditText etName, ImageView ivAddLebal,
      LinearLayout llArea, LinearLayout llDelete, LinearLayout llDetailAddress, LinearLayout llSex1,
      LinearLayout llSex2, TextView save, Switch swhStatus, TextView tvArea, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.crvView = crvView;
    this.cvNan = cvNan;
    this.cvNv = cvNv;
    this.edtPhone = edtPhone;
    this.etDetailAddress = etDetailAddress;
    this.etName = etName;
    this.ivAddLebal = ivAddLebal;
    this.llArea = llArea;
    this.llDelete = llDelete;
    this.llDetailAddress = llDetailAddress;
    this.llSex1 = llSex1;
    this.llSex2 = llSex2;
    this.save = save;
    this.swhStatus = swhStatus;
    this.tvArea = tvArea;
    this.view2 = view2;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root, which may be
   * null, only supplies layout parameters.
   */
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component registered with DataBindingUtil, or null if none
    // was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through data binding and returns the binding for the new
    // root, typed here by the explicit type argument.
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, null, false, component);
  }

  /**
   * Binds a tree already inflated from activity_add_address, for example one set with
   * setContentView, using the default component.
   */
  public static ActivityAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets data binding return the binding for this root, creating one if none
    // exists. The cast assumes the view really came from activity_add_address.
    return (ActivityAddAddressBinding)bind(component, view, R.layout.activity_add_address);
  }
}

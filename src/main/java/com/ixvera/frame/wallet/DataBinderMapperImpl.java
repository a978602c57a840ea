/*
 * Maps this module's data-binding layouts to their binding classes, so the androidx data binding
 * runtime can turn an inflated view into a typed ViewDataBinding. A layout resource id is first
 * turned into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. That local id picks a switch
 * case, and the root view's tag string is checked before the matching binding constructor runs.
 * The reverse path, from a tag string back to a resource id, goes through InnerLayoutIdLookup, and
 * InnerBrLookup turns binding variable ids into names. collectDependencies returns the mappers of
 * the library modules, which hold the layouts and variable ids that the tables here do not.
 */
package com.ixvera.frame.wallet;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.frame.wallet.databinding.ActivityAddAddressBindingImpl;
import com.ixvera.frame.wallet.databinding.ActivityAddressManagementBindingImpl;
import com.ixvera.frame.wallet.databinding.ActivityBankListBindingImpl;
import com.ixvera.frame.wallet.databinding.ActivityBankListNameBindingImpl;
import com.ixvera.frame.wallet.databinding.ActivityBinbingBankPayBindingImpl;
import com.ixvera.frame.wallet.databinding.ActivityBindingAccBindingImpl;
import com.ixvera.frame.wallet.databinding.ActivityBindingAliPayBindingImpl;
import com.ixvera.frame.wallet.databinding.ActivityBindingWxPayBindingImpl;
import com.ixvera.frame.wallet.databinding.ActivityLogisticsBindingImpl;
import com.ixvera.frame.wallet.databinding.ActivityMyOrderBindingImpl;
import com.ixvera.frame.wallet.databinding.ActivityMyWalletBindingImpl;
import com.ixvera.frame.wallet.databinding.ActivityOrderAffirmBindingImpl;
import com.ixvera.frame.wallet.databinding.ActivityOrderDetailBindingImpl;
import com.ixvera.frame.wallet.databinding.ActivityPayactivityBindingImpl;
import com.ixvera.frame.wallet.databinding.ActivityPointsCenterBindingImpl;
import com.ixvera.frame.wallet.databinding.ActivityProductDetailBindingImpl;
import com.ixvera.frame.wallet.databinding.ActivityRechargeBindingImpl;
import com.ixvera.frame.wallet.databinding.ActivityRechargeSelectorBindingImpl;
import com.ixvera.frame.wallet.databinding.ActivityResultPayLayoutBindingImpl;
import com.ixvera.frame.wallet.databinding.ActivitySubmitReviewBindingImpl;
import com.ixvera.frame.wallet.databinding.ActivityVipCenterBindingImpl;
import com.ixvera.frame.wallet.databinding.ActivityVipCenterNewBindingImpl;
import com.ixvera.frame.wallet.databinding.ActivityWaithdrawDetailBindingImpl;
import com.ixvera.frame.wallet.databinding.ActivityWalletDetailBindingImpl;
import com.ixvera.frame.wallet.databinding.ActivityWithdrawBindingImpl;
import com.ixvera.frame.wallet.databinding.AdapterLogisticsItemBindingImpl;
import com.ixvera.frame.wallet.databinding.AdapterOrderBindingImpl;
import com.ixvera.frame.wallet.databinding.DialogCalendarScreenBindingImpl;
import com.ixvera.frame.wallet.databinding.DialogCreditsExchangeBindingImpl;
import com.ixvera.frame.wallet.databinding.FragMyOrderBindingImpl;
import com.ixvera.frame.wallet.databinding.IncludeOrderStatusLayoutBindingImpl;
import com.ixvera.frame.wallet.databinding.ItemAddressLabelBindingImpl;
import com.ixvera.frame.wallet.databinding.ItemAddressManagementBindingImpl;
import com.ixvera.frame.wallet.databinding.ItemMemberBenefitBindingImpl;
import com.ixvera.frame.wallet.databinding.ItemMemberPackageBindingImpl;
import com.ixvera.frame.wallet.databinding.ItemPointsCenterBindingImpl;
import com.ixvera.frame.wallet.databinding.LayoutPasswordDialogLayoutBindingImpl;
import com.ixvera.frame.wallet.databinding.LayoutRecyclerRefreshBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once by a static initializer, so all
 * instances share the same lookups and can be created freely.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 38 with no gaps, and the value 0 is kept free. SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads that 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYADDADDRESS = 1;

  private static final int LAYOUT_ACTIVITYADDRESSMANAGEMENT = 2;

  private static final int LAYOUT_ACTIVITYBANKLIST = 3;

  private static final int LAYOUT_ACTIVITYBANKLISTNAME = 4;

  private static final int LAYOUT_ACTIVITYBINBINGBANKPAY = 5;

  private static final int LAYOUT_ACTIVITYBINDINGACC = 6;

  private static final int LAYOUT_ACTIVITYBINDINGALIPAY = 7;

  private static final int LAYOUT_ACTIVITYBINDINGWXPAY = 8;

  private static final int LAYOUT_ACTIVITYLOGISTICS = 9;

  private static final int LAYOUT_ACTIVITYMYORDER = 10;

  private static final int LAYOUT_ACTIVITYMYWALLET = 11;

  private static final int LAYOUT_ACTIVITYORDERAFFIRM = 12;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 13;

  private static final int LAYOUT_ACTIVITYPAYACTIVITY = 14;

  private static final int LAYOUT_ACTIVITYPOINTSCENTER = 15;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 16;

  private static final int LAYOUT_ACTIVITYRECHARGE = 17;

  private static final int LAYOUT_ACTIVITYRECHARGESELECTOR = 18;

  private static final int LAYOUT_ACTIVITYRESULTPAYLAYOUT = 19;

  private static final int LAYOUT_ACTIVITYSUBMITREVIEW = 20;

  private static final int LAYOUT_ACTIVITYVIPCENTER = 21;

  private static final int LAYOUT_ACTIVITYVIPCENTERNEW = 22;

  private static final int LAYOUT_ACTIVITYWAITHDRAWDETAIL = 23;

  private static final int LAYOUT_ACTIVITYWALLETDETAIL = 24;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 25;

  private static final int LAYOUT_ADAPTERLOGISTICSITEM = 26;

  private static final int LAYOUT_ADAPTERORDER = 27;

  private static final int LAYOUT_DIALOGCALENDARSCREEN = 28;

  private static final int LAYOUT_DIALOGCREDITSEXCHANGE = 29;

  private static final int LAYOUT_FRAGMYORDER = 30;

  private static final int LAYOUT_INCLUDEORDERSTATUSLAYOUT = 31;

  private static final int LAYOUT_ITEMADDRESSLABEL = 32;

  private static final int LAYOUT_ITEMADDRESSMANAGEMENT = 33;

  private static final int LAYOUT_ITEMMEMBERBENEFIT = 34;

  private static final int LAYOUT_ITEMMEMBERPACKAGE = 35;

  private static final int LAYOUT_ITEMPOINTSCENTER = 36;

  private static final int LAYOUT_LAYOUTPASSWORDDIALOGLAYOUT = 37;

  /**
   * Highest local id. A new layout needs its own constant, a put in the static block below, a case
   * in getDataBinder and an entry in InnerLayoutIdLookup. Without all four, lookups for it fall
   * through to null or 0.
   */
  private static final int LAYOUT_LAYOUTRECYCLERREFRESH = 38;

  /**
   * Keys are R.layout resource ids and values are the local ids above. The capacity of 38 equals
   * the number of puts below, so filling the table does not grow its arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // Each resource id may appear once, because a second put for the same key would overwrite the
    // first. Two layouts given one local id would both reach the same switch case and fail its tag
    // check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_management, LAYOUT_ACTIVITYADDRESSMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_list, LAYOUT_ACTIVITYBANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_list_name, LAYOUT_ACTIVITYBANKLISTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binbing_bank_pay, LAYOUT_ACTIVITYBINBINGBANKPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_acc, LAYOUT_ACTIVITYBINDINGACC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_ali_pay, LAYOUT_ACTIVITYBINDINGALIPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_wx_pay, LAYOUT_ACTIVITYBINDINGWXPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logistics, LAYOUT_ACTIVITYLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_affirm, LAYOUT_ACTIVITYORDERAFFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payactivity, LAYOUT_ACTIVITYPAYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_points_center, LAYOUT_ACTIVITYPOINTSCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_selector, LAYOUT_ACTIVITYRECHARGESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result_pay_layout, LAYOUT_ACTIVITYRESULTPAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_review, LAYOUT_ACTIVITYSUBMITREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_center, LAYOUT_ACTIVITYVIPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_center_new, LAYOUT_ACTIVITYVIPCENTERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_waithdraw_detail, LAYOUT_ACTIVITYWAITHDRAWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_detail, LAYOUT_ACTIVITYWALLETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_logistics_item, LAYOUT_ADAPTERLOGISTICSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order, LAYOUT_ADAPTERORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_calendar_screen, LAYOUT_DIALOGCALENDARSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_credits_exchange, LAYOUT_DIALOGCREDITSEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_my_order, LAYOUT_FRAGMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_status_layout, LAYOUT_INCLUDEORDERSTATUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_label, LAYOUT_ITEMADDRESSLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_management, LAYOUT_ITEMADDRESSMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_benefit, LAYOUT_ITEMMEMBERBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_package, LAYOUT_ITEMMEMBERPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_points_center, LAYOUT_ITEMPOINTSCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_password_dialog_layout, LAYOUT_LAYOUTPASSWORDDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recycler_refresh, LAYOUT_LAYOUTRECYCLERREFRESH);
  }

  /**
   * Builds the typed binding for a single root view in four steps: resource id to local id, local
   * id to switch case, tag check, then constructor. Only layouts listed in
   * INTERNAL_LAYOUT_ID_LOOKUP can produce a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an id that is not one of the 38 layouts here gives 0 from SparseIntArray.get. It
    // fails the > 0 test and falls through to return null without ever reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an unknown layout id never throws, even when
      // the view has no tag at all.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag on a known layout is a hard error rather than a null result, because null
        // is the answer for layouts this mapper does not own.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one exact string and then either builds the binding or
      // throws; there is no fallback from one case to another.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDADDRESS: {
          // Example: R.layout.activity_add_address maps to local id 1, so the tag must equal
          // "layout/activity_add_address_0". The literal is the receiver of equals, so a tag that
          // is not a String simply fails the test and reaches the throw.
          if ("layout/activity_add_address_0".equals(tag)) {
            return new ActivityAddAddressBindingImpl(component, view);
          }
          // Reached when the view carries some other tag, for instance one from a different layout
          // passed together with this layout id. The received tag is put in the message to show
          // what was found.
          throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSMANAGEMENT: {
          if ("layout/activity_address_management_0".equals(tag)) {
            return new ActivityAddressManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANKLIST: {
          if ("layout/activity_bank_list_0".equals(tag)) {
            return new ActivityBankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANKLISTNAME: {
          if ("layout/activity_bank_list_name_0".equals(tag)) {
            return new ActivityBankListNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_list_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINBINGBANKPAY: {
          if ("layout/activity_binbing_bank_pay_0".equals(tag)) {
            return new ActivityBinbingBankPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_binbing_bank_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDINGACC: {
          if ("layout/activity_binding_acc_0".equals(tag)) {
            return new ActivityBindingAccBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding_acc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDINGALIPAY: {
          if ("layout/activity_binding_ali_pay_0".equals(tag)) {
            return new ActivityBindingAliPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding_ali_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDINGWXPAY: {
          if ("layout/activity_binding_wx_pay_0".equals(tag)) {
            return new ActivityBindingWxPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding_wx_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGISTICS: {
          if ("layout/activity_logistics_0".equals(tag)) {
            return new ActivityLogisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYORDER: {
          if ("layout/activity_my_order_0".equals(tag)) {
            return new ActivityMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWALLET: {
          if ("layout/activity_my_wallet_0".equals(tag)) {
            return new ActivityMyWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERAFFIRM: {
          if ("layout/activity_order_affirm_0".equals(tag)) {
            return new ActivityOrderAffirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_affirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYACTIVITY: {
          if ("layout/activity_payactivity_0".equals(tag)) {
            return new ActivityPayactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINTSCENTER: {
          if ("layout/activity_points_center_0".equals(tag)) {
            return new ActivityPointsCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_points_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
          if ("layout/activity_product_detail_0".equals(tag)) {
            return new ActivityProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGE: {
          if ("layout/activity_recharge_0".equals(tag)) {
            return new ActivityRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGESELECTOR: {
          if ("layout/activity_recharge_selector_0".equals(tag)) {
            return new ActivityRechargeSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESULTPAYLAYOUT: {
          if ("layout/activity_result_pay_layout_0".equals(tag)) {
            return new ActivityResultPayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_result_pay_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMITREVIEW: {
          if ("layout/activity_submit_review_0".equals(tag)) {
            return new ActivitySubmitReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPCENTER: {
          if ("layout/activity_vip_center_0".equals(tag)) {
            return new ActivityVipCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_center is invalid. Received: " + tag);
        }
        // Kept apart from the activity_vip_center case: the two tags differ only by the _new part,
        // and equals needs an exact match, so neither case accepts the other's view.
        case  LAYOUT_ACTIVITYVIPCENTERNEW: {
          if ("layout/activity_vip_center_new_0".equals(tag)) {
            return new ActivityVipCenterNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_center_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWAITHDRAWDETAIL: {
          if ("layout/activity_waithdraw_detail_0".equals(tag)) {
            return new ActivityWaithdrawDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_waithdraw_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETDETAIL: {
          if ("layout/activity_wallet_detail_0".equals(tag)) {
            return new ActivityWalletDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLOGISTICSITEM: {
          if ("layout/adapter_logistics_item_0".equals(tag)) {
            return new AdapterLogisticsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_logistics_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERORDER: {
          if ("layout/adapter_order_0".equals(tag)) {
            return new AdapterOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_order is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCALENDARSCREEN: {
          if ("layout/dialog_calendar_screen_0".equals(tag)) {
            return new DialogCalendarScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_calendar_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCREDITSEXCHANGE: {
          if ("layout/dialog_credits_exchange_0".equals(tag)) {
            return new DialogCreditsExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_credits_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMYORDER: {
          if ("layout/frag_my_order_0".equals(tag)) {
            return new FragMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_my_order is invalid. Received: " + tag);
        }
        // An included layout takes the same single-view path, so the included root must carry its
        // own tag "layout/include_order_status_layout_0".
        case  LAYOUT_INCLUDEORDERSTATUSLAYOUT: {
          if ("layout/include_order_status_layout_0".equals(tag)) {
            return new IncludeOrderStatusLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_order_status_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESSLABEL: {
          if ("layout/item_address_label_0".equals(tag)) {
            return new ItemAddressLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESSMANAGEMENT: {
          if ("layout/item_address_management_0".equals(tag)) {
            return new ItemAddressManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMBERBENEFIT: {
          if ("layout/item_member_benefit_0".equals(tag)) {
            return new ItemMemberBenefitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_member_benefit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMBERPACKAGE: {
          if ("layout/item_member_package_0".equals(tag)) {
            return new ItemMemberPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_member_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINTSCENTER: {
          if ("layout/item_points_center_0".equals(tag)) {
            return new ItemPointsCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_points_center is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPASSWORDDIALOGLAYOUT: {
          if ("layout/layout_password_dialog_layout_0".equals(tag)) {
            return new LayoutPasswordDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_password_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECYCLERREFRESH: {
          if ("layout/layout_recycler_refresh_0".equals(tag)) {
            return new LayoutRecyclerRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recycler_refresh is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP. Each of the 38 known ids
    // has a case that either returns a binding or throws.
    return null;
  }

  /**
   * Variant for bindings whose layout yields several root views; only the first view's tag is
   * read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels, so after the tag check every call returns null. A known
      // layout id whose first view has no tag still throws above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag checks in getDataBinder: a tag such as "layout/adapter_order_0" becomes
   * R.layout.adapter_order.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // This is the first reference to InnerLayoutIdLookup, which loads that class and runs its
    // static block. The map is therefore filled on the first call, not when this mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry, which would throw; an unknown tag gives 0 to
    // the caller, the same value as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name, using the table in InnerBrLookup, which is likewise
   * filled on first access.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 4, so an unknown variable id gives null
    // rather than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the library modules, so layouts and variable ids that the tables in
   * this class do not hold can be looked up there.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // Each call creates new mapper instances; the list is built fresh every time and is not cached
    // here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixvera.base.DataBinderMapperImpl());
    result.add(new com.ixvera.frame.base.DataBinderMapperImpl());
    result.add(new com.ixvera.network.DataBinderMapperImpl());
    result.add(new com.ixvera.share.DataBinderMapperImpl());
    result.add(new com.example.alioss.DataBinderMapperImpl());
    result.add(new com.previewlibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Indexes are binding variable ids and values are their names; being a nested static class, its
   * table is filled only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 5 matches the five puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is "_all"; ids 1 to 4 follow the names in alphabetical order: benefit, isFirst, item,
      // packageBean ("isFirst" sorts before "item" because 's' precedes 't').
      sKeys.put(0, "_all");
      sKeys.put(1, "benefit");
      sKeys.put(2, "isFirst");
      sKeys.put(3, "item");
      sKeys.put(4, "packageBean");
    }
  }

  /**
   * Keys are the exact tag strings that getDataBinder compares against, and values are R.layout
   * ids. The 38 entries must stay in step with INTERNAL_LAYOUT_ID_LOOKUP and the switch, or
   * getLayoutId and getDataBinder will disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the 38 up to a table of 64 slots. With the default load factor of 0.75 it
     * resizes only past 48 entries, so the 38 puts never cause a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Each tag is "layout/" plus the layout name plus "_0", the same form that each case in
      // getDataBinder tests for.
      sKeys.put("layout/activity_add_address_0", R.layout.activity_add_address);
      sKeys.put("layout/activity_address_management_0", R.layout.activity_address_management);
      sKeys.put("layout/activity_bank_list_0", R.layout.activity_bank_list);
      sKeys.put("layout/activity_bank_list_name_0", R.layout.activity_bank_list_name);
      sKeys.put("layout/activity_binbing_bank_pay_0", R.layout.activity_binbing_bank_pay);
      sKeys.put("layout/activity_binding_acc_0", R.layout.activity_binding_acc);
      sKeys.put("layout/activity_binding_ali_pay_0", R.layout.activity_binding_ali_pay);
      sKeys.put("layout/activity_binding_wx_pay_0", R.layout.activity_binding_wx_pay);
      sKeys.put("layout/activity_logistics_0", R.layout.activity_logistics);
      sKeys.put("layout/activity_my_order_0", R.layout.activity_my_order);
      sKeys.put("layout/activity_my_wallet_0", R.layout.activity_my_wallet);
      sKeys.put("layout/activity_order_affirm_0", R.layout.activity_order_affirm);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_payactivity_0", R.layout.activity_payactivity);
      sKeys.put("layout/activity_points_center_0", R.layout.activity_points_center);
      sKeys.put("layout/activity_product_detail_0", R.layout.activity_product_detail);
      sKeys.put("layout/activity_recharge_0", R.layout.activity_recharge);
      sKeys.put("layout/activity_recharge_selector_0", R.layout.activity_recharge_selector);
      sKeys.put("layout/activity_result_pay_layout_0", R.layout.activity_result_pay_layout);
      sKeys.put("layout/activity_submit_review_0", R.layout.activity_submit_review);
      sKeys.put("layout/activity_vip_center_0", R.layout.activity_vip_center);
      sKeys.put("layout/activity_vip_center_new_0", R.layout.activity_vip_center_new);
      sKeys.put("layout/activity_waithdraw_detail_0", R.layout.activity_waithdraw_detail);
      sKeys.put("layout/activity_wallet_detail_0", R.layout.activity_wallet_detail);
      sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      sKeys.put("layout/adapter_logistics_item_0", R.layout.adapter_logistics_item);
      sKeys.put("layout/adapter_order_0", R.layout.adapter_order);
      sKeys.put("layout/dialog_calendar_screen_0", R.layout.dialog_calendar_screen);
      sKeys.put("layout/dialog_credits_exchange_0", R.layout.dialog_credits_exchange);
      sKeys.put("layout/frag_my_order_0", R.layout.frag_my_order);
      sKeys.put("layout/include_order_status_layout_0", R.layout.include_order_status_layout);
      sKeys.put("layout/item_address_label_0", R.layout.item_address_label);
      sKeys.put("layout/item_address_management_0", R.layout.item_address_management);
      sKeys.put("layout/item_member_benefit_0", R.layout.item_member_benefit);
      sKeys.put("layout/item_member_package_0", R.layout.item_member_package);
      sKeys.put("layout/item_points_center_0", R.layout.item_points_center);
      sKeys.put("layout/layout_password_dialog_layout_0", R.layout.layout_password_dialog_layout);
      // Last entry: the count of puts here, 38, equals the count in the static block of
      // INTERNAL_LAYOUT_ID_LOOKUP, one per local id constant.
      sKeys.put("layout/layout_recycler_refresh_0", R.layout.layout_recycler_refresh);
    }
  }
}

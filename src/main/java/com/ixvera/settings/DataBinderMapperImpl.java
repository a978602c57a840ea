/*
 * Maps the layout resources of this settings package to their binding classes for the data binding
 * library, and converts in both directions between layout resource ids and the string tags found
 * on inflated root views. A view-to-binding request first turns the resource id into a small
 * private index through INTERNAL_LAYOUT_ID_LOOKUP. It then reads the root view's tag, checks it
 * against the one tag expected for that layout, and builds the matching binding. Tag-to-id
 * requests use a separate string map, and bindable-property ids use a one-entry table.
 * collectDependencies lists the mappers of the other packages, so lookups this one cannot answer
 * can be handled there.
 */
package com.ixvera.settings;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.settings.databinding.ActivityAboutUsBindingImpl;
import com.ixvera.settings.databinding.ActivityAccountSafeBindingImpl;
import com.ixvera.settings.databinding.ActivityBlacklistBindingImpl;
import com.ixvera.settings.databinding.ActivityChangePasswordBindingImpl;
import com.ixvera.settings.databinding.ActivityClearAccountBindingImpl;
import com.ixvera.settings.databinding.ActivityClearAccountEndBindingImpl;
import com.ixvera.settings.databinding.ActivityClearAccountReasonBindingImpl;
import com.ixvera.settings.databinding.ActivityContactUsBindingImpl;
import com.ixvera.settings.databinding.ActivityFeedbackBindingImpl;
import com.ixvera.settings.databinding.ActivityFeedbackRecordBindingImpl;
import com.ixvera.settings.databinding.ActivityHelpBindingImpl;
import com.ixvera.settings.databinding.ActivityHelpDetailBindingImpl;
import com.ixvera.settings.databinding.ActivityHelpDetailTwoBindingImpl;
import com.ixvera.settings.databinding.ActivityHelpTwoBindingImpl;
import com.ixvera.settings.databinding.ActivityIcpZzLayoutBindingImpl;
import com.ixvera.settings.databinding.ActivityLanguageLikeBindingImpl;
import com.ixvera.settings.databinding.ActivityMessageNotificationBindingImpl;
import com.ixvera.settings.databinding.ActivityModifyEmailBindingImpl;
import com.ixvera.settings.databinding.ActivityModifyPasswordBindingImpl;
import com.ixvera.settings.databinding.ActivityModifyPhoneBindingImpl;
import com.ixvera.settings.databinding.ActivityModifyPwdBindingImpl;
import com.ixvera.settings.databinding.ActivityModifyPwdPayBindingImpl;
import com.ixvera.settings.databinding.ActivityOldPasswordBindingImpl;
import com.ixvera.settings.databinding.ActivityPermissionManagerBindingImpl;
import com.ixvera.settings.databinding.ActivityReport2BindingImpl;
import com.ixvera.settings.databinding.ActivitySettingBindingImpl;
import com.ixvera.settings.databinding.ActivitySettingPayPasswordBindingImpl;
import com.ixvera.settings.databinding.ActivitySubmitAccountBindingImpl;
import com.ixvera.settings.databinding.ActiviytReportBindingImpl;
import com.ixvera.settings.databinding.ItemBlacklistBindingImpl;
import com.ixvera.settings.databinding.ListItemPermissionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every table is static and filled once during class initialization, so a
 * single instance can be shared and queried from any call. The private LAYOUT_ constants, the two
 * lookup tables and the switch in getDataBinder must all list the same layouts: a layout added to
 * one table but not to the others either falls through to null or fails the tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private layout indexes run from 1 to 31 with no gaps, and each names a single switch case. 0
   * is never used because SparseIntArray.get returns 0 for a missing key, which getDataBinder
   * reads as "not a layout of this package".
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTSAFE = 2;

  private static final int LAYOUT_ACTIVITYBLACKLIST = 3;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 4;

  private static final int LAYOUT_ACTIVITYCLEARACCOUNT = 5;

  private static final int LAYOUT_ACTIVITYCLEARACCOUNTEND = 6;

  private static final int LAYOUT_ACTIVITYCLEARACCOUNTREASON = 7;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 8;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 9;

  private static final int LAYOUT_ACTIVITYFEEDBACKRECORD = 10;

  private static final int LAYOUT_ACTIVITYHELP = 11;

  private static final int LAYOUT_ACTIVITYHELPDETAIL = 12;

  private static final int LAYOUT_ACTIVITYHELPDETAILTWO = 13;

  private static final int LAYOUT_ACTIVITYHELPTWO = 14;

  private static final int LAYOUT_ACTIVITYICPZZLAYOUT = 15;

  private static final int LAYOUT_ACTIVITYLANGUAGELIKE = 16;

  private static final int LAYOUT_ACTIVITYMESSAGENOTIFICATION = 17;

  private static final int LAYOUT_ACTIVITYMODIFYEMAIL = 18;

  private static final int LAYOUT_ACTIVITYMODIFYPASSWORD = 19;

  private static final int LAYOUT_ACTIVITYMODIFYPHONE = 20;

  private static final int LAYOUT_ACTIVITYMODIFYPWD = 21;

  private static final int LAYOUT_ACTIVITYMODIFYPWDPAY = 22;

  private static final int LAYOUT_ACTIVITYOLDPASSWORD = 23;

  private static final int LAYOUT_ACTIVITYPERMISSIONMANAGER = 24;

  private static final int LAYOUT_ACTIVITYREPORT2 = 25;

  private static final int LAYOUT_ACTIVITYSETTING = 26;

  private static final int LAYOUT_ACTIVITYSETTINGPAYPASSWORD = 27;

  private static final int LAYOUT_ACTIVITYSUBMITACCOUNT = 28;

  /**
   * The spelling matches the resource name activiyt_report and the tag string below, so it must
   * stay the same here, in the switch and in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVIYTREPORT = 29;

  private static final int LAYOUT_ITEMBLACKLIST = 30;

  private static final int LAYOUT_LISTITEMPERMISSION = 31;

  /**
   * Keys are the R.layout resource ids and values are the private indexes above. The initial
   * capacity of 31 equals the number of put calls in the static block, so filling the table does
   * not force it to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Each resource id appears once; putting the same id again would replace its index rather than
    // add an entry. Order does not matter, because SparseIntArray keeps its keys sorted and finds
    // them by binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_safe, LAYOUT_ACTIVITYACCOUNTSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blacklist, LAYOUT_ACTIVITYBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clear_account, LAYOUT_ACTIVITYCLEARACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clear_account_end, LAYOUT_ACTIVITYCLEARACCOUNTEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clear_account_reason, LAYOUT_ACTIVITYCLEARACCOUNTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_record, LAYOUT_ACTIVITYFEEDBACKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_detail, LAYOUT_ACTIVITYHELPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_detail_two, LAYOUT_ACTIVITYHELPDETAILTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_two, LAYOUT_ACTIVITYHELPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_icp_zz_layout, LAYOUT_ACTIVITYICPZZLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_like, LAYOUT_ACTIVITYLANGUAGELIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_notification, LAYOUT_ACTIVITYMESSAGENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_email, LAYOUT_ACTIVITYMODIFYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_password, LAYOUT_ACTIVITYMODIFYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_phone, LAYOUT_ACTIVITYMODIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_pwd, LAYOUT_ACTIVITYMODIFYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_pwd_pay, LAYOUT_ACTIVITYMODIFYPWDPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_old_password, LAYOUT_ACTIVITYOLDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_manager, LAYOUT_ACTIVITYPERMISSIONMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report2, LAYOUT_ACTIVITYREPORT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_pay_password, LAYOUT_ACTIVITYSETTINGPAYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_account, LAYOUT_ACTIVITYSUBMITACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activiyt_report, LAYOUT_ACTIVIYTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blacklist, LAYOUT_ITEMBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_permission, LAYOUT_LISTITEMPERMISSION);
  }

  /**
   * Creates a binding for a single inflated root view. It returns null when layoutId does not
   * belong to this package and throws when the view's tag is missing or does not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the shared resource id into the private index. For example,
    // R.layout.activity_help gives 11 (LAYOUT_ACTIVITYHELP), while an id from another package is
    // not in the table and gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts reach the tag check. Unknown ids skip it completely and fall through to
    // the null return below, so an untagged view from another package does not cause an exception
    // here.
    if(localizedLayoutId > 0) {
      // The tag is the only proof that the view was inflated from the layout the caller names. It
      // is read once and then compared as a string in each case.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with an untagged root fails at once, before the switch, rather than
        // returning null. Callers must never get an unbound view for a layout this package owns.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one exact literal built as "layout/" plus the resource
      // name plus "_0". Only that exact string passes; a tag naming a different layout, or the
      // same layout with another suffix, is rejected.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // String.equals is called on the literal, so a tag that is not a String is simply
          // unequal and ends in the exception below instead of a ClassCastException. For example,
          // the tag "layout/activity_about_us_0" yields ActivityAboutUsBindingImpl.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // A mismatch means the view and the layout id disagree. The message names the expected
          // layout and includes the received tag to help find the wrong inflation.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTSAFE: {
          if ("layout/activity_account_safe_0".equals(tag)) {
            return new ActivityAccountSafeBindingImpl(component, view);
          }
          // Every later case follows the same pattern: an exact tag match builds the named binding
          // class, and any other tag throws IllegalArgumentException with the received value.
          throw new IllegalArgumentException("The tag for activity_account_safe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLACKLIST: {
          if ("layout/activity_blacklist_0".equals(tag)) {
            return new ActivityBlacklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blacklist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLEARACCOUNT: {
          if ("layout/activity_clear_account_0".equals(tag)) {
            return new ActivityClearAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clear_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLEARACCOUNTEND: {
          if ("layout/activity_clear_account_end_0".equals(tag)) {
            return new ActivityClearAccountEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clear_account_end is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLEARACCOUNTREASON: {
          if ("layout/activity_clear_account_reason_0".equals(tag)) {
            return new ActivityClearAccountReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clear_account_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKRECORD: {
          if ("layout/activity_feedback_record_0".equals(tag)) {
            return new ActivityFeedbackRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            return new ActivityHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPDETAIL: {
          if ("layout/activity_help_detail_0".equals(tag)) {
            return new ActivityHelpDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPDETAILTWO: {
          if ("layout/activity_help_detail_two_0".equals(tag)) {
            return new ActivityHelpDetailTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_detail_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPTWO: {
          if ("layout/activity_help_two_0".equals(tag)) {
            return new ActivityHelpTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_two is invalid. Received: " + tag);
        }
        // The tag literal, the resource name and the binding class name must stay in step with the
        // InnerLayoutIdLookup entry for the same layout.
        case  LAYOUT_ACTIVITYICPZZLAYOUT: {
          if ("layout/activity_icp_zz_layout_0".equals(tag)) {
            return new ActivityIcpZzLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_icp_zz_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGELIKE: {
          if ("layout/activity_language_like_0".equals(tag)) {
            return new ActivityLanguageLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language_like is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGENOTIFICATION: {
          if ("layout/activity_message_notification_0".equals(tag)) {
            return new ActivityMessageNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYEMAIL: {
          if ("layout/activity_modify_email_0".equals(tag)) {
            return new ActivityModifyEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYPASSWORD: {
          if ("layout/activity_modify_password_0".equals(tag)) {
            return new ActivityModifyPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYPHONE: {
          if ("layout/activity_modify_phone_0".equals(tag)) {
            return new ActivityModifyPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYPWD: {
          if ("layout/activity_modify_pwd_0".equals(tag)) {
            return new ActivityModifyPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYPWDPAY: {
          if ("layout/activity_modify_pwd_pay_0".equals(tag)) {
            return new ActivityModifyPwdPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_pwd_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOLDPASSWORD: {
          if ("layout/activity_old_password_0".equals(tag)) {
            return new ActivityOldPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_old_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSIONMANAGER: {
          if ("layout/activity_permission_manager_0".equals(tag)) {
            return new ActivityPermissionManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT2: {
          if ("layout/activity_report2_0".equals(tag)) {
            return new ActivityReport2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGPAYPASSWORD: {
          if ("layout/activity_setting_pay_password_0".equals(tag)) {
            return new ActivitySettingPayPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_pay_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMITACCOUNT: {
          if ("layout/activity_submit_account_0".equals(tag)) {
            return new ActivitySubmitAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_account is invalid. Received: " + tag);
        }
        // The literal keeps the resource's own spelling, activiyt_report; changing only one of the
        // three occurrences in this file would break either the lookup or the tag check.
        case  LAYOUT_ACTIVIYTREPORT: {
          if ("layout/activiyt_report_0".equals(tag)) {
            return new ActiviytReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activiyt_report is invalid. Received: " + tag);
        }
        // The last two cases are the only layouts here whose names do not start with activity_.
        // They go through the same index lookup and exact tag check as the others.
        case  LAYOUT_ITEMBLACKLIST: {
          if ("layout/item_blacklist_0".equals(tag)) {
            return new ItemBlacklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_blacklist is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPERMISSION: {
          if ("layout/list_item_permission_0".equals(tag)) {
            return new ListItemPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_permission is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP. The switch covers all
    // 31 indexes and every case either returns or throws, so a known layout never gets here.
    return null;
  }

  /**
   * Overload for layouts whose root is made of several views. No layout in this package has a case
   * here, so the result is null whenever the call completes normally.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always a valid
    // index.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload, with 0 meaning the layout belongs to
    // another package.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements of the array are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag still throws, matching the single-view rule
        // that an owned layout must carry a tag.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known layouts whose first view has a tag, because
    // no multi-view binding is built here.
    return null;
  }

  /**
   * The inverse of the tag check: given a root-view tag such as "layout/activity_setting_0",
   * returns R.layout.activity_setting. 0 means the tag is not known here.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key, but the explicit check returns 0 without touching
    // InnerLayoutIdLookup. A null tag therefore never triggers that class's initialization.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block. Java class initialization
    // runs that block once, and other threads wait until it finishes.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing tag gives a null Integer, which is turned into 0 rather than unboxed. Unboxing it
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property id into its name using InnerBrLookup. Only id 0 is known and gives
   * "_all"; SparseArray.get returns null for any other id, and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the packages this one relies on, so that layouts and ids it cannot
   * resolve can be looked up there. A new list with new mapper objects is built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 equals the number of add calls that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The first entry comes from the data binding library's own base adapters package; the
    // remaining six belong to other packages of the application.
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
   * Nested holder class, initialized only on its first use in convertBrIdToString. It keeps the
   * property-name table out of the outer class's static setup.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put in the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Index 0 is paired with the name "_all"; any further property id and its name would be
      // added here.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-resource-id table used only by getLayoutId. It is the reverse of the checks in
   * getDataBinder, so every key must equal one of the tag literals in the switch character for
   * character.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 31 matches the 31 entries and the size of INTERNAL_LAYOUT_ID_LOOKUP. HashMap still
     * grows on its own if entries are added, since its load factor is below one.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Each key follows the form "layout/" plus the resource name plus "_0", and its value is the
      // R.layout id of that resource. A duplicate key would silently replace the earlier value.
      sKeys.put("layout/activity_about_us_0", com.ixvera.settings.R.layout.activity_about_us);
      sKeys.put("layout/activity_account_safe_0", com.ixvera.settings.R.layout.activity_account_safe);
      sKeys.put("layout/activity_blacklist_0", com.ixvera.settings.R.layout.activity_blacklist);
      sKeys.put("layout/activity_change_password_0", com.ixvera.settings.R.layout.activity_change_password);
      sKeys.put("layout/activity_clear_account_0", com.ixvera.settings.R.layout.activity_clear_account);
      sKeys.put("layout/activity_clear_account_end_0", com.ixvera.settings.R.layout.activity_clear_account_end);
      sKeys.put("layout/activity_clear_account_reason_0", com.ixvera.settings.R.layout.activity_clear_account_reason);
      sKeys.put("layout/activity_contact_us_0", com.ixvera.settings.R.layout.activity_contact_us);
      sKeys.put("layout/activity_feedback_0", com.ixvera.settings.R.layout.activity_feedback);
      sKeys.put("layout/activity_feedback_record_0", com.ixvera.settings.R.layout.activity_feedback_record);
      sKeys.put("layout/activity_help_0", com.ixvera.settings.R.layout.activity_help);
      sKeys.put("layout/activity_help_detail_0", com.ixvera.settings.R.layout.activity_help_detail);
      sKeys.put("layout/activity_help_detail_two_0", com.ixvera.settings.R.layout.activity_help_detail_two);
      sKeys.put("layout/activity_help_two_0", com.ixvera.settings.R.layout.activity_help_two);
      sKeys.put("layout/activity_icp_zz_layout_0", com.ixvera.settings.R.layout.activity_icp_zz_layout);
      sKeys.put("layout/activity_language_like_0", com.ixvera.settings.R.layout.activity_language_like);
      sKeys.put("layout/activity_message_notification_0", com.ixvera.settings.R.layout.activity_message_notification);
      sKeys.put("layout/activity_modify_email_0", com.ixvera.settings.R.layout.activity_modify_email);
      sKeys.put("layout/activity_modify_password_0", com.ixvera.settings.R.layout.activity_modify_password);
      sKeys.put("layout/activity_modify_phone_0", com.ixvera.settings.R.layout.activity_modify_phone);
      sKeys.put("layout/activity_modify_pwd_0", com.ixvera.settings.R.layout.activity_modify_pwd);
      sKeys.put("layout/activity_modify_pwd_pay_0", com.ixvera.settings.R.layout.activity_modify_pwd_pay);
      sKeys.put("layout/activity_old_password_0", com.ixvera.settings.R.layout.activity_old_password);
      sKeys.put("layout/activity_permission_manager_0", com.ixvera.settings.R.layout.activity_permission_manager);
      sKeys.put("layout/activity_report2_0", com.ixvera.settings.R.layout.activity_report2);
      sKeys.put("layout/activity_setting_0", com.ixvera.settings.R.layout.activity_setting);
      sKeys.put("layout/activity_setting_pay_password_0", com.ixvera.settings.R.layout.activity_setting_pay_password);
      sKeys.put("layout/activity_submit_account_0", com.ixvera.settings.R.layout.activity_submit_account);
      // The key and the resource name both keep the spelling activiyt_report, matching the switch
      // case and the constant LAYOUT_ACTIVIYTREPORT.
      sKeys.put("layout/activiyt_report_0", com.ixvera.settings.R.layout.activiyt_report);
      sKeys.put("layout/item_blacklist_0", com.ixvera.settings.R.layout.item_blacklist);
      // Last of the 31 entries; the count of entries here, of puts in INTERNAL_LAYOUT_ID_LOOKUP
      // and of switch cases must stay equal.
      sKeys.put("layout/list_item_permission_0", com.ixvera.settings.R.layout.list_item_permission);
    }
  }
}

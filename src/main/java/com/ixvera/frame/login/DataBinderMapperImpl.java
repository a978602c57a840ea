/*
 * Maps this module's six layout resources to their binding classes for the androidx data binding
 * library. A static SparseIntArray turns each R.layout id into a local constant from 1 to 6.
 * getDataBinder uses that constant to pick the binding class, after checking that the root view
 * carries the matching "layout/<name>_0" tag. getLayoutId does the reverse lookup from tag to
 * layout id, convertBrIdToString turns a property id into its name, and collectDependencies lists
 * the mappers of seven other modules.
 */
package com.ixvera.frame.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.frame.login.databinding.ActivityBindPhoneBindingImpl;
import com.ixvera.frame.login.databinding.ActivityForgetPasswordBindingImpl;
import com.ixvera.frame.login.databinding.ActivityLoginBindingImpl;
import com.ixvera.frame.login.databinding.ActivityRegisterBindingImpl;
import com.ixvera.frame.login.databinding.ActivitySelectAcquisitionChannelBindingImpl;
import com.ixvera.frame.login.databinding.ItemSelectAcquisitionChannelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * means the layout is not one of this module's six.
   */
  private static final int LAYOUT_ACTIVITYBINDPHONE = 1;
  
  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 2;
  
  private static final int LAYOUT_ACTIVITYLOGIN = 3;
  
  private static final int LAYOUT_ACTIVITYREGISTER = 4;
  
  private static final int LAYOUT_ACTIVITYSELECTACQUISITIONCHANNEL = 5;
  
  private static final int LAYOUT_ITEMSELECTACQUISITIONCHANNEL = 6;
  
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);
  
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_acquisition_channel, LAYOUT_ACTIVITYSELECTACQUISITIONCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_acquisition_channel, LAYOUT_ITEMSELECTACQUISITIONCHANNEL);
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id this module does not own looks up as 0, fails the test below and ends at return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every known layout requires a tag. A null tag throws RuntimeException, and any tag other
      // than the expected one throws IllegalArgumentException naming the layout and the tag
      // received.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBINDPHONE: {
          // For example, a view from activity_bind_phone tagged "layout/activity_bind_phone_0"
          // gets an ActivityBindPhoneBindingImpl. The same view with any other tag throws.
          if ("layout/activity_bind_phone_0".equals(tag)) {
            return new ActivityBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTACQUISITIONCHANNEL: {
          if ("layout/activity_select_acquisition_channel_0".equals(tag)) {
            return new ActivitySelectAcquisitionChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_acquisition_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTACQUISITIONCHANNEL: {
          if ("layout/item_select_acquisition_channel_0".equals(tag)) {
            return new ItemSelectAcquisitionChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_acquisition_channel is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This multi-root variant reads only the first view's tag. Null or empty arrays return null
    // straight away.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of the six layouts has a case here, so a known layout whose tag passes the null check
      // still falls through to return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }
  
  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
  
  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 ("_all") is listed, so any other id, including the ones BR defines from 1 up,
    // returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }
  
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixvera.base.DataBinderMapperImpl());
    result.add(new com.ixvera.frame.base.DataBinderMapperImpl());
    result.add(new com.ixvera.network.DataBinderMapperImpl());
    result.add(new com.ixvera.share.DataBinderMapperImpl());
    result.add(new com.example.alioss.DataBinderMapperImpl());
    result.add(new com.previewlibrary.DataBinderMapperImpl());
    return result;
  }
  
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);
    
    static {
      sKeys.put(0, "_all");
    }
  }
  
  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares against, so both tables have
     * to change together when a layout is added or renamed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);
    
    static {
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_select_acquisition_channel_0", R.layout.activity_select_acquisition_channel);
      sKeys.put("layout/item_select_acquisition_channel_0", R.layout.item_select_acquisition_channel);
    }
  }
}

/*
 * Maps this module's layout resources to their typed binding classes for the data binding
 * framework. getDataBinder turns an R.layout id into a local code from 1 to 12 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching BindingImpl. getLayoutId goes the other way,
 * from a tag string to the R.layout id through InnerLayoutIdLookup, and convertBrIdToString turns
 * BR ids back into names. collectDependencies returns the mappers of two other libraries, whose
 * layouts this one does not cover.
 */
package com.ixvera.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.base.databinding.DialogAddLabelBindingImpl;
import com.ixvera.base.databinding.DialogAlarmHintsBindingImpl;
import com.ixvera.base.databinding.DialogBottomListBindingImpl;
import com.ixvera.base.databinding.DialogCommonBindingImpl;
import com.ixvera.base.databinding.DialogCommonInputBindingImpl;
import com.ixvera.base.databinding.DialogRulesShowBindingImpl;
import com.ixvera.base.databinding.DialogSelectorTabelBindingImpl;
import com.ixvera.base.databinding.DialogShare2BindingImpl;
import com.ixvera.base.databinding.DialogShareBindingImpl;
import com.ixvera.base.databinding.DialogUpdateProgressBindingImpl;
import com.ixvera.base.databinding.DialogUpdateVersionBindingImpl;
import com.ixvera.base.databinding.DialogWheelViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: all lookups live in static tables that are filled once, when each class
 * is initialised, and are only read after that.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key. Zero must
   * therefore stay free to mean that the layout does not belong to this module.
   */
  private static final int LAYOUT_DIALOGADDLABEL = 1;

  private static final int LAYOUT_DIALOGALARMHINTS = 2;

  private static final int LAYOUT_DIALOGBOTTOMLIST = 3;

  private static final int LAYOUT_DIALOGCOMMON = 4;

  private static final int LAYOUT_DIALOGCOMMONINPUT = 5;

  private static final int LAYOUT_DIALOGRULESSHOW = 6;

  private static final int LAYOUT_DIALOGSELECTORTABEL = 7;

  private static final int LAYOUT_DIALOGSHARE = 8;

  private static final int LAYOUT_DIALOGSHARE2 = 9;

  private static final int LAYOUT_DIALOGUPDATEPROGRESS = 10;

  private static final int LAYOUT_DIALOGUPDATEVERSION = 11;

  private static final int LAYOUT_DIALOGWHEELVIEW = 12;

  /**
   * Keys are R.layout ids and values are the local codes above. The capacity of 12 matches the
   * twelve entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_label, LAYOUT_DIALOGADDLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alarm_hints, LAYOUT_DIALOGALARMHINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_list, LAYOUT_DIALOGBOTTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_input, LAYOUT_DIALOGCOMMONINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rules_show, LAYOUT_DIALOGRULESSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_selector_tabel, LAYOUT_DIALOGSELECTORTABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share2, LAYOUT_DIALOGSHARE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_progress, LAYOUT_DIALOGUPDATEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_version, LAYOUT_DIALOGUPDATEVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wheel_view, LAYOUT_DIALOGWHEELVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module is not in the table, so this gives 0 and the method falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root view records which layout file and variant was inflated. Without it,
      // no binding class can be chosen, so a missing tag is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGADDLABEL: {
          // The tag must match exactly. For example, a view inflated from dialog_add_label with
          // the tag "layout/dialog_add_label_0" gets a DialogAddLabelBindingImpl. Any other tag on
          // that layout throws an IllegalArgumentException that includes the tag it received.
          if("layout/dialog_add_label_0".equals(tag)) {
            return new DialogAddLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_label is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGALARMHINTS: {
          if("layout/dialog_alarm_hints_0".equals(tag)) {
            return new DialogAlarmHintsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_alarm_hints is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMLIST: {
          if("layout/dialog_bottom_list_0".equals(tag)) {
            return new DialogBottomListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMON: {
          if("layout/dialog_common_0".equals(tag)) {
            return new DialogCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONINPUT: {
          if("layout/dialog_common_input_0".equals(tag)) {
            return new DialogCommonInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRULESSHOW: {
          if("layout/dialog_rules_show_0".equals(tag)) {
            return new DialogRulesShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rules_show is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTORTABEL: {
          if("layout/dialog_selector_tabel_0".equals(tag)) {
            return new DialogSelectorTabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_selector_tabel is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE2: {
          if("layout/dialog_share2_0".equals(tag)) {
            return new DialogShare2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATEPROGRESS: {
          if("layout/dialog_update_progress_0".equals(tag)) {
            return new DialogUpdateProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATEVERSION: {
          if("layout/dialog_update_version_0".equals(tag)) {
            return new DialogUpdateVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_version is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWHEELVIEW: {
          if("layout/dialog_wheel_view_0".equals(tag)) {
            return new DialogWheelViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wheel_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every known
    // code either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, the tag of the first view is still required, but no case here builds a
    // binding from several root views. A known layout with a tag therefore also ends at null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0, the same value as for an unknown tag, so callers see a single
    // "not found" result.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/dialog_share_0" gives R.layout.dialog_share. An unrecognised string
    // gives a null Integer, which becomes 0 on the next line instead of failing on unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. Only id 0 is registered, so every other BR
    // id resolves to null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added. Each covers layouts from its own library,
    // so this mapper does not need to know about them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.previewlibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Is initialised only the first time sKeys is read, so convertBrIdToString pays for the table on
   * its first call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Is the reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the same tag strings that getDataBinder
   * checks. Adding a layout needs matching entries here, in the lookup table and in the switch.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/dialog_add_label_0", R.layout.dialog_add_label);
      sKeys.put("layout/dialog_alarm_hints_0", R.layout.dialog_alarm_hints);
      sKeys.put("layout/dialog_bottom_list_0", R.layout.dialog_bottom_list);
      sKeys.put("layout/dialog_common_0", R.layout.dialog_common);
      sKeys.put("layout/dialog_common_input_0", R.layout.dialog_common_input);
      sKeys.put("layout/dialog_rules_show_0", R.layout.dialog_rules_show);
      sKeys.put("layout/dialog_selector_tabel_0", R.layout.dialog_selector_tabel);
      sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
      sKeys.put("layout/dialog_share2_0", R.layout.dialog_share2);
      sKeys.put("layout/dialog_update_progress_0", R.layout.dialog_update_progress);
      sKeys.put("layout/dialog_update_version_0", R.layout.dialog_update_version);
      sKeys.put("layout/dialog_wheel_view_0", R.layout.dialog_wheel_view);
    }
  }
}

/*
 * Maps this module's six data-binding layouts to their binding classes. A layout resource id is
 * first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local number. The root view's
 * tag is then checked against the expected "layout/<name>_0" string, and the binding is
 * constructed only on a match. getLayoutId does the reverse lookup from tag to resource id, and
 * collectDependencies lists five mappers from other libraries and modules.
 */
package com.ixvera.frame.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.frame.base.databinding.ActivityBrowserPdf2LayoutBindingImpl;
import com.ixvera.frame.base.databinding.ActivityBrowserPdfLayoutBindingImpl;
import com.ixvera.frame.base.databinding.ActivityListBindingImpl;
import com.ixvera.frame.base.databinding.ActivityScanBindingImpl;
import com.ixvera.frame.base.databinding.ItemPdfImageLayoutBindingImpl;
import com.ixvera.frame.base.databinding.WebViewUiBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYBROWSERPDF2LAYOUT = 1;

  private static final int LAYOUT_ACTIVITYBROWSERPDFLAYOUT = 2;

  private static final int LAYOUT_ACTIVITYLIST = 3;

  private static final int LAYOUT_ACTIVITYSCAN = 4;

  private static final int LAYOUT_ITEMPDFIMAGELAYOUT = 5;

  private static final int LAYOUT_WEBVIEWUI = 6;

  /**
   * Capacity 6 matches the six layouts registered in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browser_pdf2_layout, LAYOUT_ACTIVITYBROWSERPDF2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browser_pdf_layout, LAYOUT_ACTIVITYBROWSERPDFLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list, LAYOUT_ACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pdf_image_layout, LAYOUT_ITEMPDFIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_view_ui, LAYOUT_WEBVIEWUI);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_scan gives 4, so a root tagged "layout/activity_scan_0" yields an
    // ActivityScanBindingImpl. An unregistered layout id gives 0 and falls through to the final
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root has no tag cannot be matched, so this fails with an
      // exception instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBROWSERPDF2LAYOUT: {
          // Once the layout id is known, any other tag means the view did not come from the
          // expected layout variant, and each case throws rather than falling through to null.
          if ("layout/activity_browser_pdf2_layout_0".equals(tag)) {
            return new ActivityBrowserPdf2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_browser_pdf2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBROWSERPDFLAYOUT: {
          if ("layout/activity_browser_pdf_layout_0".equals(tag)) {
            return new ActivityBrowserPdfLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_browser_pdf_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIST: {
          if ("layout/activity_list_0".equals(tag)) {
            return new ActivityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCAN: {
          if ("layout/activity_scan_0".equals(tag)) {
            return new ActivityScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPDFIMAGELAYOUT: {
          if ("layout/item_pdf_image_layout_0".equals(tag)) {
            return new ItemPdfImageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pdf_image_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBVIEWUI: {
          if ("layout/web_view_ui_0".equals(tag)) {
            return new WebViewUiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_view_ui is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the lookup table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for a null or empty array. Because the switch below has no cases, a registered
    // layout with a tagged first view also ends at null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP by tag: "layout/web_view_ui_0" gives
   * R.layout.web_view_ui, while a null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 has a name here, "_all"; any other id, including the rest of BR, gets null from this
   * mapper.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 5 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixvera.base.DataBinderMapperImpl());
    result.add(new com.ixvera.network.DataBinderMapperImpl());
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_browser_pdf2_layout_0", R.layout.activity_browser_pdf2_layout);
      sKeys.put("layout/activity_browser_pdf_layout_0", R.layout.activity_browser_pdf_layout);
      sKeys.put("layout/activity_list_0", R.layout.activity_list);
      sKeys.put("layout/activity_scan_0", R.layout.activity_scan);
      sKeys.put("layout/item_pdf_image_layout_0", R.layout.item_pdf_image_layout);
      sKeys.put("layout/web_view_ui_0", R.layout.web_view_ui);
    }
  }
}

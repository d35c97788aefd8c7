/*
 * Maps this module's layout resource ids to their binding classes for the data binding library.
 * getDataBinder translates a resource id through INTERNAL_LAYOUT_ID_LOOKUP into a local constant,
 * then checks the root view's tag against the expected "layout/<name>_0" string before building
 * the binding. getLayoutId does the reverse lookup from a tag, and convertBrIdToString turns
 * binding variable ids into names. collectDependencies adds the base adapters mapper and
 * com.calldorado.android's mapper, so their layouts resolve as well.
 */
package com.calldorado.optin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calldorado.optin.databinding.ActivityOverlayGuide11BindingImpl;
import com.calldorado.optin.databinding.ActivityOverlayGuideBindingImpl;
import com.calldorado.optin.databinding.PageGenericBindingImpl;
import com.calldorado.optin.databinding.PageWelcomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ErrorThrower;
import unnamed.UrlJoiner;
import unnamed.Utils2;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYOVERLAYGUIDE = 1;

  private static final int LAYOUT_ACTIVITYOVERLAYGUIDE11 = 2;

  private static final int LAYOUT_PAGEGENERIC = 3;

  private static final int LAYOUT_PAGEWELCOME = 4;

  /**
   * SparseIntArray.get returns 0 for a missing key, and the local constants start at 1, so 0 means
   * the layout does not belong to this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_overlay_guide, LAYOUT_ACTIVITYOVERLAYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_overlay_guide_11, LAYOUT_ACTIVITYOVERLAYGUIDE11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_generic, LAYOUT_PAGEGENERIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_welcome, LAYOUT_PAGEWELCOME);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calldorado.android.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout variant, so no binding is built for it.
      if(tag == null) {
        ErrorThrower.throwRuntimeMessage("view must have a tag");
        return null;
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYOVERLAYGUIDE: {
          // Each layout accepts only its "_0" tag. Any other tag reaches the error path, and its
          // value is included in the message.
          if ("layout/activity_overlay_guide_0".equals(tag)) {
            return new ActivityOverlayGuideBindingImpl(component, view);
          }
          ErrorThrower.throwIllegalArgument(UrlJoiner.concatObjectAndString(tag, "The tag for activity_overlay_guide is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ACTIVITYOVERLAYGUIDE11: {
          if ("layout/activity_overlay_guide_11_0".equals(tag)) {
            return new ActivityOverlayGuide11BindingImpl(component, view);
          }
          ErrorThrower.throwIllegalArgument(UrlJoiner.concatObjectAndString(tag, "The tag for activity_overlay_guide_11 is invalid. Received: "));
          return null;
        }
        case  LAYOUT_PAGEGENERIC: {
          if ("layout/page_generic_0".equals(tag)) {
            return new PageGenericBindingImpl(component, view);
          }
          ErrorThrower.throwIllegalArgument(UrlJoiner.concatObjectAndString(tag, "The tag for page_generic is invalid. Received: "));
          return null;
        }
        case  LAYOUT_PAGEWELCOME: {
          if ("layout/page_welcome_0".equals(tag)) {
            return new PageWelcomeBindingImpl(component, view);
          }
          ErrorThrower.throwIllegalArgument(UrlJoiner.concatObjectAndString(tag, "The tag for page_welcome is invalid. Received: "));
          return null;
        }
      }
    }
    // Returns null for layouts outside this module, for example one belonging to a mapper from
    // collectDependencies.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) InnerLayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This array overload returns null in every case. For this module's layouts, it only checks
    // that views[0] carries a tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        ErrorThrower.throwRuntimeMessage("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry.
    return (String) InnerBrLookup.brNames.get(localId);
  }

  public static class InnerBrLookup {
    /**
     * Id 0 is "_all", and ids 1–3 name the binding variables used by these layouts.
     */
    public static final SparseArray brNames = new SparseArray(4);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "includingz");
      brNames.put(2, "includus");
      brNames.put(3, "onClickClass");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keyed by tag string. getLayoutId reads this map and returns 0 for any key it does not hold.
     */
    public static final HashMap layoutIds = new HashMap(4);

    static {
      Utils2.putTwoEntries(R.layout.activity_overlay_guide, layoutIds, "layout/activity_overlay_guide_0", R.layout.activity_overlay_guide_11, "layout/activity_overlay_guide_11_0");
      Utils2.putTwoEntries(R.layout.page_generic, layoutIds, "layout/page_generic_0", R.layout.page_welcome, "layout/page_welcome_0");
    }
  }
}

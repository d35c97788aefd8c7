/*
 * Maps this module's four data-binding layouts to their generated binding classes. A layout
 * resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP to a constant from 1 to 4, and
 * the root view's tag must then equal the expected "layout/<name>_0" string before the binding is
 * built. getLayoutId runs the reverse lookup from tag to resource id, and convertBrIdToString
 * turns binding-variable ids into names. collectDependencies lists the library mappers that
 * resolve layouts this class does not know.
 */
package callid.name.announcer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callid.name.announcer.databinding.DialogImproveBindingImpl;
import callid.name.announcer.databinding.DialogRatingBindingImpl;
import callid.name.announcer.databinding.DialogRationalInfoBindingImpl;
import callid.name.announcer.databinding.ViewWicBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ErrorThrower;
import unnamed.HashCombiner2;
import unnamed.StringBuilderUtil;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGIMPROVE = 1;

  private static final int LAYOUT_DIALOGRATING = 2;

  private static final int LAYOUT_DIALOGRATIONALINFO = 3;

  private static final int LAYOUT_VIEWWIC = 4;

  /**
   * Maps a resource id to an internal constant. SparseIntArray.get returns 0 for an absent key,
   * which is why the constants start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(callid.name.announcer.R.layout.dialog_improve, LAYOUT_DIALOGIMPROVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(callid.name.announcer.R.layout.dialog_rating, LAYOUT_DIALOGRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(callid.name.announcer.R.layout.dialog_rational_info, LAYOUT_DIALOGRATIONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(callid.name.announcer.R.layout.view_wic, LAYOUT_VIEWWIC);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not one of these four, so null is returned.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // If ErrorThrower returns instead of throwing, the method yields null.
        ErrorThrower.throwRuntimeMessage("view must have a tag");
        return null;
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGIMPROVE: {
          // Only the _0 tag is accepted for each layout. Any other tag goes to
          // throwIllegalArgument, with the received tag in the message.
          if ("layout/dialog_improve_0".equals(tag)) {
            return new DialogImproveBindingImpl(component, view);
          }
          ErrorThrower.throwIllegalArgument(StringBuilderUtil.concat(tag, "The tag for dialog_improve is invalid. Received: "));
          return null;
        }
        case  LAYOUT_DIALOGRATING: {
          if ("layout/dialog_rating_0".equals(tag)) {
            return new DialogRatingBindingImpl(component, view);
          }
          ErrorThrower.throwIllegalArgument(StringBuilderUtil.concat(tag, "The tag for dialog_rating is invalid. Received: "));
          return null;
        }
        case  LAYOUT_DIALOGRATIONALINFO: {
          if ("layout/dialog_rational_info_0".equals(tag)) {
            return new DialogRationalInfoBindingImpl(component, view);
          }
          ErrorThrower.throwIllegalArgument(StringBuilderUtil.concat(tag, "The tag for dialog_rational_info is invalid. Received: "));
          return null;
        }
        case  LAYOUT_VIEWWIC: {
          if ("layout/view_wic_0".equals(tag)) {
            return new ViewWicBindingImpl(component, view);
          }
          ErrorThrower.throwIllegalArgument(StringBuilderUtil.concat(tag, "The tag for view_wic is invalid. Received: "));
          return null;
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and this overload returns null on every path,
      // including when the tag is present.
      final Object tag = views[0].getTag();
      if(tag == null) {
        ErrorThrower.throwRuntimeMessage("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Null and unknown tags both give 0, the same value getDataBinder treats as an unknown layout.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for ids outside 0 to 3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The three mappers come from the base adapters library and the two Calldorado modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calldorado.android.DataBinderMapperImpl());
    result.add(new com.calldorado.optin.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Binding-variable id to name, with 0 holding _all.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "includingz");
      sKeys.put(2, "includus");
      sKeys.put(3, "onClickClass");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      // Each call passes two layout ids together with their tags.
      HashCombiner2.putPair(callid.name.announcer.R.layout.dialog_improve, sKeys, "layout/dialog_improve_0", callid.name.announcer.R.layout.dialog_rating, "layout/dialog_rating_0");
      HashCombiner2.putPair(callid.name.announcer.R.layout.dialog_rational_info, sKeys, "layout/dialog_rational_info_0", callid.name.announcer.R.layout.view_wic, "layout/view_wic_0");
    }
  }
}

package com.calldorado.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calldorado.R;
import com.calldorado.android.databinding.CdoLivenewsItemLayoutBindingImpl;
import com.calldorado.android.databinding.CdoSettingsUsaLegislationActivityLayoutBindingImpl;
import com.calldorado.android.databinding.CdoSettingsUsaLegislationBottomSheetLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_CDOSETTINGSUSALEGISLATIONACTIVITYLAYOUT = 1;

  private static final int LAYOUT_CDOSETTINGSUSALEGISLATIONBOTTOMSHEETLAYOUT = 2;

  private static final int LAYOUT_CDOLIVENEWSITEMLAYOUT = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cdo_settings_usa_legislation_activity_layout, LAYOUT_CDOSETTINGSUSALEGISLATIONACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cdo_settings_usa_legislation_bottom_sheet_layout, LAYOUT_CDOSETTINGSUSALEGISLATIONBOTTOMSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cdo_livenews_item_layout, LAYOUT_CDOLIVENEWSITEMLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CDOSETTINGSUSALEGISLATIONACTIVITYLAYOUT: {
          if ("layout/cdo_settings_usa_legislation_activity_layout_0".equals(tag)) {
            return new CdoSettingsUsaLegislationActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cdo_settings_usa_legislation_activity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CDOSETTINGSUSALEGISLATIONBOTTOMSHEETLAYOUT: {
          if ("layout/cdo_settings_usa_legislation_bottom_sheet_layout_0".equals(tag)) {
            return new CdoSettingsUsaLegislationBottomSheetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cdo_settings_usa_legislation_bottom_sheet_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CDOLIVENEWSITEMLAYOUT: {
          if ("layout/cdo_livenews_item_layout_0".equals(tag)) {
            return new CdoLivenewsItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cdo_livenews_item_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/cdo_settings_usa_legislation_activity_layout_0", R.layout.cdo_settings_usa_legislation_activity_layout);
      sKeys.put("layout/cdo_settings_usa_legislation_bottom_sheet_layout_0", R.layout.cdo_settings_usa_legislation_bottom_sheet_layout);
      sKeys.put("layout/cdo_livenews_item_layout_0", R.layout.cdo_livenews_item_layout);
    }
  }
}

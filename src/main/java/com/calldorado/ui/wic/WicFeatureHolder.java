package com.calldorado.ui.wic;

import android.view.View;

import com.calldorado.ui.shared_wic_aftercall.viewpager.CalldoradoFeatureView;
import com.pelririx.android.stats.CalldoradoStats;

import java.util.ArrayList;

import unnamed.PhoneStateData;

/**
 * The overlay's feature holder: its content view and feature views. Told each time the call-state
 * record changes.
 */
public abstract class WicFeatureHolder {
    /** The content view, see-through while the overlay is dragged. */
    public View contentView;
    public final Features features = new Features();

    public static final class Features {
        public final ArrayList<CalldoradoFeatureView> views = new ArrayList<>();
    }

    public abstract void onStateChanged(PhoneStateData state);

    /** A release on the ad block counts as a click on each native feature. */
    public void onNativeFeatureClick(CalldoradoFeatureView view) {
        CalldoradoStats.dispatchCDOEvent(view.getContext(), "wic_click_native");
    }
}

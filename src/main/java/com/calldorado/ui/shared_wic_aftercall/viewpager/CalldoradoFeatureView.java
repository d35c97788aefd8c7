package com.calldorado.ui.shared_wic_aftercall.viewpager;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A feature shown on the overlay; native ones hold an ad.
 */
public class CalldoradoFeatureView extends FrameLayout {
    public boolean isNativeView;

    public CalldoradoFeatureView(Context context) {
        super(context);
    }
}

package com.calldorado.android.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.calldorado.R;

/**
 * ViewBinding for cdo_activity_settings: the scroll view at its root.
 */
public final class CdoActivitySettingsBinding implements ViewBinding {
    public final ScrollView scrollview;

    private CdoActivitySettingsBinding(ScrollView scrollview) {
        this.scrollview = scrollview;
    }

    @Override
    public ScrollView getRoot() {
        return scrollview;
    }

    public static CdoActivitySettingsBinding bind(View view) {
        return new CdoActivitySettingsBinding((ScrollView) view.findViewById(R.id.settingsRoot));
    }
}

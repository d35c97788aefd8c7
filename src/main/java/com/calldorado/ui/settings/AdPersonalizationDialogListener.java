/*
 * Handles the two buttons of the ad personalization dialog: No just closes it, while Yes records a
 * stat and opens the Google ads privacy settings screen.
 */
package com.calldorado.ui.settings;

import android.app.Dialog;
import android.content.Intent;

import com.pelririx.android.stats.CalldoradoStats;
import com.pelririx.logging.sdk.ALog;
import com.calldorado.util.CustomizationUtil;

public final class AdPersonalizationDialogListener implements CustomizationUtil.MaterialDialogListener {
    public final SettingsActivity activity;

    public AdPersonalizationDialogListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onButtonNo(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public final void onButtonYes(Dialog dialog) {
        CalldoradoStats.dispatchCDOEvent(activity, "customize_ad_personalization_continue_click");
        ALog.INSTANCE.d("SettingsActivity", "callback yes on personalized ads " +
                "dialog " + " = disable");
        // The dialog is dismissed before the launch, so it is closed even when no activity can
        // handle the intent.
        dialog.dismiss();
        try {
            // 69 is the request code that the result comes back under.
            activity.startActivityForResult(new Intent("com.google.android.gms.settings.ADS_PRIVACY"), 69);
        } catch (Exception e) {
            // Any exception while starting, such as no activity on the device handling this
            // action, is logged, so the click does not crash the screen.
            ALog.INSTANCE.e("SettingsActivity", "Failed to take user to Device/Settings/Google/Ads");
        }
    }
}

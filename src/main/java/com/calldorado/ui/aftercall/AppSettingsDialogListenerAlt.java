/*
 * Behaves the same as AppSettingsDialogListener. No only closes the dialog. Yes closes it and
 * opens the system app details settings screen for this package, started for a result with request
 * code 61.
 */
package com.calldorado.ui.aftercall;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.calldorado.util.CustomizationUtil;

public final class AppSettingsDialogListenerAlt implements CustomizationUtil.MaterialDialogListener {
    public final CallerIdActivity activity;

    public AppSettingsDialogListenerAlt(CallerIdActivity callerIdActivity) {
        this.activity = callerIdActivity;
    }

    @Override
    public final void onButtonNo(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public final void onButtonYes(Dialog dialog) {
        dialog.dismiss();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + this.activity.getPackageName()));
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setFlags(276824064);
        activity.startActivityForResult(intent, 61);
    }
}

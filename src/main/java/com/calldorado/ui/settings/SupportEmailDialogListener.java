/*
 * Handles the contact-support dialog. Yes opens an email chooser addressed to the support address
 * in the settings config, and No just closes the dialog.
 */
package com.calldorado.ui.settings;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.calldorado.util.AppUtils;
import com.calldorado.util.CustomizationUtil;

public final class SupportEmailDialogListener implements CustomizationUtil.MaterialDialogListener {
    public final SettingsActivity activity;

    public SupportEmailDialogListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onButtonNo(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public final void onButtonYes(Dialog dialog) {
        String supportEmail = this.activity.configs.getSettingsConfig().supportEmailAddress;
        // Example: an app named Foo with package com.example.foo gets the subject "Support: Foo
        // (com.example.foo)".
        String subject = "Support: " + AppUtils.getApplicationName(this.activity) + " (" + this.activity.getPackageName() + ")";
        // The address appears both in the mailto path and as a "to" parameter. The subject and
        // body are added as query parameters, which appendQueryParameter encodes.
        Uri uri = Uri.parse("mailto:" + supportEmail).buildUpon()
                .appendQueryParameter("to", supportEmail)
                .appendQueryParameter("subject", subject)
                .appendQueryParameter("body", "Describe the issue: \n")
                .build();
        Intent emailIntent = new Intent("android.intent.action.SENDTO", uri);
        try {
            activity.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
        } catch (ActivityNotFoundException e) {
            // With no email app installed, the chooser cannot start and a short toast is shown
            // instead; the dialog is closed in either case.
            Toast.makeText(activity, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
        dialog.dismiss();
    }
}

/*
 * Handles acceptance of a third-party consent update. It sends a first-accept stat once, logs an
 * accepted stat on every click, sets accepted_key in the constructor's preferences, then calls
 * onDismiss on the update listener and closes the dialog. Two preference stores are involved: the
 * PreferencesManager store holds the first-accept flag, and the passed preferences hold the
 * acceptance itself.
 */
package com.calldorado.optin;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import androidx.compose.runtime.k;

public final class ThirdPartyConsentAcceptListener implements View.OnClickListener {

    public final PreferencesManager preferencesManager;
    public final Activity activity;
    public final SharedPreferences preferences;
    public final ThirdPartyConsentDialog.ThirdPartyUpdateListener updateListener;
    public final Dialog dialog;

    public ThirdPartyConsentAcceptListener(
            PreferencesManager preferencesManager,
            Activity activity,
            SharedPreferences preferences,
            ThirdPartyConsentDialog.ThirdPartyUpdateListener updateListener,
            Dialog dialog
    ) {
        this.preferencesManager = preferencesManager;
        this.activity = activity;
        this.preferences = preferences;
        this.updateListener = updateListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        SharedPreferences sp = preferencesManager.preferences;
        // The first-accept stat is sent only on a click where the flag is still unset. After this
        // block the flag is written as true, so later clicks skip this branch.
        if (!sp.getBoolean("optin_consent_dialog_update_accepted_first", false)) {
            boolean ctaFirst =
                    sp.getBoolean("optin_consent_dialog_update_accepted_first", false);
            k.u(sp, "optin_consent_dialog_update_accepted_first", true);
            if (!ctaFirst) OptinLogger.logStat(
                    activity,
                    "optin_consent_dialog_update_accepted_first"
            );
        }

        sp.edit().putBoolean("optin_consent_dialog_update_accepted_first", true).apply();

        OptinLogger.logStat(
                activity,
                "optin_consent_dialog_update_accepted"
        );

        // Mark the consent update as accepted
        preferences.edit().putBoolean("accepted_key", true).apply();

        // The update listener is notified before the dialog closes.
        updateListener.onDismiss();
        dialog.dismiss();
    }
}

/*
 * Treats the back key on the consent-update dialog as consent. It logs a back stat, calls
 * onConsent and dismisses the dialog.
 */
package com.calldorado.optin;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

public final class ThirdPartyConsentBackKeyListener implements DialogInterface.OnKeyListener {

    public final Activity activity;
    public final ThirdPartyConsentDialog.ThirdPartyUpdateListener updateListener;
    public final Dialog dialog;

    public ThirdPartyConsentBackKeyListener(Activity activity, ThirdPartyConsentDialog.ThirdPartyUpdateListener updateListener, Dialog dialog) {
        this.activity = activity;
        this.updateListener = updateListener;
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            OptinLogger.logStat(activity, "optin_consent_dialog_update_back");
            updateListener.onConsent();
            dialog.dismiss();
        }
        // Returning true for every key, not only back, consumes all key events, so the dialog
        // never handles any key itself.
        return true;
    }
}

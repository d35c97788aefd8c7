/*
 * Listener handed to the consent dialog by OptinActivity.onCreate; both callbacks clear
 * consentDialogShowing first, since finishOptin refuses to finish while that flag is set.
 */
package com.calldorado.optin;

import android.content.Intent;
import android.util.Log;

class OptinActivity$1 implements ThirdPartyConsentDialog.ThirdPartyUpdateListener {
   public final OptinActivity activity;

   public OptinActivity$1(OptinActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onConsent() {
      Log.d("OptinActivity", "onAccepted: ");
      this.activity.consentDialogShowing = false;
      // Finishes only when every page has already been passed; otherwise the flow goes on, and a
      // later finishOptin call can now succeed.
      if (this.activity.pageIndex >= this.activity.pages.size()) {
         this.activity.finishOptin(OptinActivity.ActivityFinishingSource.BY_REOPTIN, -1, "OptinActivity's consent dialog onAccepted()");
      }

      Intent intent = this.activity.getIntent();
      // Storing the launch id makes the next launch with the same id compare equal in onCreate, so
      // the dialog is not due again; a missing intent or extra stores 0.
      int consentId = intent != null ? intent.getIntExtra("bundle_extra_consent_id", 0) : 0;
      this.activity.preferencesManager.preferences.edit().putInt("global_consent_id", consentId).apply();
   }

   @Override
   public final void onDismiss() {
      Log.d("OptinActivity", "onLater: ask when doing reoptin");
      this.activity.consentDialogShowing = false;
      // No consent id is stored here, so the ids still differ and the dialog is due again on a
      // later launch.
      OptinLogger.logStat(this.activity, "optin_consent_dialog_update_later");
      if (this.activity.pageIndex >= this.activity.pages.size()) {
         this.activity.finishOptin(OptinActivity.ActivityFinishingSource.BY_REOPTIN, 0, "OptinActivity's consent dialog onLater()");
      }

   }
}

/*
 * Reacts to the user closing the consent form. When the status is then OBTAINED, it records the
 * consent on CMPManager and sends a stat if the stored TC string reports consent screen 1. It then
 * sets analytics consent from the vendor check. The completion callback runs once on either
 * branch.
 */
package callid.name.announcer.cmp.presentation.base.cmp;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.calldorado.Calldorado;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.iabtcf.decoder.TCString;

import kotlin.jvm.functions.Function0;

public final class ConsentFormDismissHandler implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentInformation consentInformation;
    public final CMPManager manager;
    public final Function0 onConsentFormCompleted;

    public ConsentFormDismissHandler(
            ConsentInformation consentInformation, CMPManager cMPManager, Function0 function0) {
        this.consentInformation = consentInformation;
        manager = cMPManager;
        onConsentFormCompleted = function0;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        CMPManager cMPManager = manager;
        Activity activity = cMPManager.activity;
        Function0 function0 = onConsentFormCompleted;
        // 3 is ConsentStatus.OBTAINED
        if (consentInformation.getConsentStatus() == 3) {
            cMPManager.consentObtained = true;
            cMPManager.isConsentRequiredUseCase.setConsentRequired(false);
            // Reading or decoding the stored TC string can throw; the exception is printed and the
            // finally block still runs the callback.
            try {
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
                String string = preferences.getString("IABTCF_TCString", "");
                if (TCString.decode(string).getConsentScreen() == 1) {
                    Calldorado.sendStat(activity, "gam_cmp_accept");
                }
                CMPManager.setAnalyticsConsent(activity, cMPManager.hasVendorConsent());
            } catch (Exception e2) {
                e2.printStackTrace();
            } finally {
                function0.invoke();
            }
        } else {
            // Any status other than OBTAINED skips the consent updates; formError is not inspected
            // on either branch.
            function0.invoke();
        }
    }
}

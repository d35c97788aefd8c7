/*
 * Handles two outcomes of the consent flow run by CMPManager: a successful consent-information
 * update and a consent-form load failure. Both methods cast owner to CMPManager. callback is cast
 * to a no-argument function on load failure and to a one-argument function on update success, so
 * its creator must pass the callback type that matches the listener it registers.
 */
package callid.name.announcer.cmp.presentation.base.cmp;

import android.app.Activity;

import androidx.core.os.BundleKt;

import com.pelririx.logging.sdk.ALog;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;

public final class CMPConsentCallback
        implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final Object owner;
    public final Object callback;

    public CMPConsentCallback(Object owner, Object callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onConsentFormLoadFailure(FormError formError) {
        ALog.INSTANCE.d("CMPManager", "Loadform error: " + formError.getMessage());
        // Reports the failure to Firebase Analytics with its message and error code before handing
        // control back through the callback.
        FirebaseAnalytics.getInstance(((CMPManager) this.owner).activity).logEvent("consent_error", BundleKt.bundleOf(TuplesKt.to("message", formError.getMessage()), TuplesKt.to("error_code", Integer.valueOf(formError.getErrorCode()))));
        ((Function0) this.callback).invoke();
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        CMPManager cMPManager = (CMPManager) this.owner;
        Activity activity = cMPManager.activity;
        int consentStatus = UserMessagingPlatform.getConsentInformation(activity).getConsentStatus();
        // Consent counts as granted unless the status is REQUIRED or OBTAINED. In those cases the
        // stored choice decides.
        boolean z = true;
        // 2 is ConsentStatus.REQUIRED
        boolean isConsentRequired = consentStatus == 2;
        cMPManager.isConsentRequiredUseCase.setConsentRequired(isConsentRequired);
        // 3 is ConsentStatus.OBTAINED
        if (isConsentRequired || consentStatus == 3) {
            // Example: status 1 leaves analytics consent true, while status 2 or 3 takes the
            // vendor-consent check result instead.
            z = cMPManager.hasVendorConsent();
        }
        CMPManager.setAnalyticsConsent(activity, z);
        ((kotlin.jvm.functions.Function1) this.callback).invoke(CMPManager.RequestInfoUpdateDeferredValue.Success.INSTANCE);
    }
}

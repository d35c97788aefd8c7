/*
 * Decides what to do once the consent form has loaded. With showAlways set, the form is shown
 * whatever the consent status is. Otherwise the current status decides whether the form is shown
 * or the flow continues at once. When the form is shown, a ConsentFormDismissHandler is attached,
 * and that handler, not this class, later runs the completion callback and updates the stored
 * consent.
 */
package callid.name.announcer.cmp.presentation.base.cmp;

import android.app.Activity;

import callid.name.announcer.cmp.domain.repositories.cmp.usecases.IsConsentRequiredUseCase;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.Calldorado;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import kotlin.jvm.functions.Function0;

public final class ConsentFormLoadSuccessHandler
        implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    /**
     * True makes the form show on every load and sends the show-settings stat first.
     */
    public final boolean showAlways;
    /**
     * The completion callback, cast to a no-argument function when the form load succeeds.
     */
    public final Object payload;
    /**
     * Cast to CMPManager in onConsentFormLoadSuccess, which reads its activity, flags and use
     * case.
     */
    public final Object owner;

    public ConsentFormLoadSuccessHandler(
            ConfigCacheClient configCacheClient, boolean z, ConfigContainer configContainer) {
        owner = configCacheClient;
        showAlways = z;
        payload = configContainer;
    }


    @Override
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        CMPManager cMPManager = (CMPManager) owner;
        Function0 function0 = (Function0) this.payload;
        Activity activity = cMPManager.activity;
        boolean z = this.showAlways;
        if (z) {
            Calldorado.sendStat(activity, "gam_cmp_show_settings");
        }
        if (z) {
            ALog.INSTANCE.d("CMPManager", "loadForm: ALWAYS");
            ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(activity);
            cMPManager.formShown = true;
            consentForm.show(activity, new ConsentFormDismissHandler(consentInformation, cMPManager, function0));
        } else {
            IsConsentRequiredUseCase isConsentRequiredUseCase = cMPManager.isConsentRequiredUseCase;
            int consentStatus = UserMessagingPlatform.getConsentInformation(activity).getConsentStatus();
            // Status 0 (unknown), 1 (not required) and 3 (obtained) all clear the required flag
            // and invoke the callback at once; only 2 (required) shows the form.
            if (consentStatus != 0) {
                if (consentStatus != 1) {
                    if (consentStatus != 2) {
                        if (consentStatus == 3) {
                            isConsentRequiredUseCase.setConsentRequired(false);
                            ALog.INSTANCE.d("CMPManager", "loadForm: ConsentStatus.OBTAINED");
                            function0.invoke();
                        }
                    } else {
                        // The required flag is written only when markConsentRequired is set;
                        // otherwise its earlier value stays.
                        if (cMPManager.markConsentRequired) {
                            isConsentRequiredUseCase.setConsentRequired(true);
                        }
                        ALog.INSTANCE.d("CMPManager", "loadForm: ConsentStatus.REQUIRED");
                        // The callback is not invoked here; the dismiss handler invokes it after
                        // the user closes the form.
                        Calldorado.sendStat(activity, "gam_cmp_show");
                        ConsentInformation consentInformation2 = UserMessagingPlatform.getConsentInformation(activity);
                        cMPManager.formShown = true;
                        consentForm.show(activity, new ConsentFormDismissHandler(consentInformation2, cMPManager, function0));
                    }
                } else {
                    isConsentRequiredUseCase.setConsentRequired(false);
                    ALog.INSTANCE.d("CMPManager", "loadForm: ConsentStatus.NOT_REQUIRED");
                    function0.invoke();
                }
            } else {
                isConsentRequiredUseCase.setConsentRequired(false);
                ALog.INSTANCE.d("CMPManager", "loadForm: ConsentStatus.UNKNOWN");
                function0.invoke();
            }
        }
    }

    /**
     * Takes a CMPManager owner and a completion function, which match the casts in
     * onConsentFormLoadSuccess.
     */
    public ConsentFormLoadSuccessHandler(boolean z, CMPManager cMPManager, Function0 function0) {
        showAlways = z;
        owner = cMPManager;
        payload = function0;
    }
}

/*
 * Gathers user consent through Google's User Messaging Platform and reports the outcome to callers
 * and Firebase Analytics. Building the manager starts one consent-info request, and its result is
 * kept in a shared CompletableDeferred. presentConsent waits for that result on the main thread
 * while a ten-second timer runs against it, and whichever finishes first decides the path. On
 * success with a form available, loading the form is handed to ConsentFormLoadSuccessHandler and
 * CMPConsentCallback; otherwise callers get the consent, error or timeout callback.
 */
package callid.name.announcer.cmp.presentation.base.cmp

import android.app.Activity
import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import callid.name.announcer.R
import callid.name.announcer.cmp.domain.repositories.cmp.usecases.IsConsentRequiredUseCase
import com.pelririx.logging.sdk.ALog
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import com.iabtcf.decoder.TCString
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean

class CMPManager(
    fragmentActivity: FragmentActivity,
    @JvmField val isConsentRequiredUseCase: IsConsentRequiredUseCase
) {

    @JvmField val activity: Activity = fragmentActivity
    /**
     * Coroutines started by presentConsent run here, and UI work is switched to the main thread
     * inside them.
     */
    @JvmField val scope = CoroutineScope(Dispatchers.IO)
    private var isPresenting = false
    private var isConsentRequested = false
    /**
     * Shared by every requestConsentInfo call. It is null until the first request and is never
     * reset afterwards.
     */
    private var consentInfoDeferred: CompletableDeferred<RequestInfoUpdateDeferredValue>? = null

    /**
     * Set once the consent form is on screen, and once the user gave consent in it.
     */
    @JvmField
    var formShown = false

    @JvmField
    var consentObtained = false

    /**
     * A REQUIRED status is stored as such before the form is shown.
     */
    @JvmField
    var markConsentRequired = true

    init {
        // This runs after the fields above are set, so the request can use activity and store its
        // deferred. Starting here lets the request make progress before presentConsent is called.
        requestConsentInfo()
    }

    sealed class RequestInfoUpdateDeferredValue {
        object Success : RequestInfoUpdateDeferredValue()
        data class Failure(val error: FormError) : RequestInfoUpdateDeferredValue()
    }

    fun requestConsentInfo(): CompletableDeferred<RequestInfoUpdateDeferredValue> {
        // Only the first call sends a request. Later calls return the same deferred, so a
        // completed Success or Failure is reused rather than fetched again.
        return if (consentInfoDeferred == null) {
            consentInfoDeferred = CompletableDeferred()
            // The lambda becomes the UMP success listener, and it completes the shared deferred
            // with Success.
            val updateCallback = { consentInfoUpdated(consentInfoDeferred!!) }
            val errorCallback = ConsentInformation.OnConsentInfoUpdateFailureListener { error ->
                consentInfoDeferred?.complete(
                    RequestInfoUpdateDeferredValue.Failure(
                        error!!
                    )
                )
            }
            // Requests are sent with the under-age-of-consent tag turned off.
            val params = ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()
            val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
            consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                updateCallback,
                errorCallback
            )
            consentInfoDeferred!!
        } else {
            consentInfoDeferred!!
        }
    }

    private fun consentInfoUpdated(deferredValue: CompletableDeferred<RequestInfoUpdateDeferredValue>) {
        deferredValue.complete(RequestInfoUpdateDeferredValue.Success)
    }

    fun hasVendorConsent(): Boolean {
        return try {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity)
            val iabTCFString = sharedPreferences.getString(
                "IABTCF_TCString",
                ""
            )
            // Any problem reading or decoding the stored value ends in the catch block and yields
            // false.
            val consent = TCString.decode(iabTCFString)
            // True when the decoded string has at least one vendor consent bit set.
            !consent.vendorConsent.isEmpty
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun presentConsent(
        shouldPresentForce: Boolean,
        onConsentCallback: () -> Unit,
        onErrorCallback: () -> Unit,
        onTimeoutCallback: () -> Unit
    ) {
        scope.launch {
            // Gives up waiting for the consent info after 10 seconds
            val settled = AtomicBoolean(false)
            // The timer and the info await both try to flip settled from false to true, and only
            // one of them can succeed. For example, if the info arrives at 12 s, the timer has
            // already won at 10 s, so only the timeout path runs.
            val job = launch {
                delay(10000)
                if (settled.compareAndSet(false, true)) {
                    // This callback runs on the IO dispatcher inherited from the outer launch, not
                    // on the main thread.
                    onTimeoutCallback()
                }
            }
            withContext(Dispatchers.Main) {
                // Waiting on the main thread keeps the UMP form calls that follow on that thread.
                val updated = requestConsentInfo().await()
                if (!settled.compareAndSet(false, true)) {
                    // Too late to show a form; only remember whether one is available
                    val isConsentFormAvailable =
                        UserMessagingPlatform.getConsentInformation(activity).isConsentFormAvailable
                    return@withContext isConsentRequiredUseCase.setConsentRequired(
                        isConsentFormAvailable
                    )
                }
                // Stops the pending timer once the info path has won.
                job.cancel()
                when (updated) {
                    is RequestInfoUpdateDeferredValue.Success -> {
                        val isConsentFormAvailable =
                            UserMessagingPlatform.getConsentInformation(activity).isConsentFormAvailable
                        if (isConsentFormAvailable) {
                            // Showing the form is left to ConsentFormLoadSuccessHandler, which
                            // gets the force flag and the consent callback. Load failures go to
                            // CMPConsentCallback together with the error callback.
                            UserMessagingPlatform.loadConsentForm(
                                activity,
                                ConsentFormLoadSuccessHandler(
                                    shouldPresentForce,
                                    this@CMPManager,
                                    onConsentCallback
                                ),
                                CMPConsentCallback(this@CMPManager, onErrorCallback)
                            )
                        } else {
                            val message = activity.getString(R.string.consent_has_not_and_no_error)
                            ALog.e(TAG, message)
                            val bundle = bundleOf("message" to message)
                            FirebaseAnalytics.getInstance(activity).logEvent("consent_error", bundle)
                            // When no form is available, callers still get onConsentCallback after
                            // the consent_error event is logged.
                            onConsentCallback()
                        }
                    }
                    is RequestInfoUpdateDeferredValue.Failure -> {
                        val error = updated.error
                        ALog.e(TAG, "FormError ${error.message} code ${error.errorCode}")
                        val bundle = bundleOf(
                            "message" to error.message,
                            "error_code" to error.errorCode
                        )
                        FirebaseAnalytics.getInstance(activity).logEvent("consent_error", bundle)

                        // The failure's message and code are logged and sent to analytics before
                        // the caller is told.
                        onErrorCallback()
                    }
                }
            }
        }
    }

    companion object {

        private const val TAG = "CMPManager"

        @JvmStatic
        fun setAnalyticsConsent(context: Context, isEnabled: Boolean) {
            // One flag drives all four consent types, so analytics storage and every ad type are
            // granted or denied together.
            val consentValue =
                if (isEnabled) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED
            val consentMap = mapOf(
                FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE to consentValue,
                FirebaseAnalytics.ConsentType.AD_STORAGE to consentValue,
                FirebaseAnalytics.ConsentType.AD_USER_DATA to consentValue,
                FirebaseAnalytics.ConsentType.AD_PERSONALIZATION to consentValue
            )
            FirebaseAnalytics.getInstance(context).setConsent(consentMap)
        }
    }
}

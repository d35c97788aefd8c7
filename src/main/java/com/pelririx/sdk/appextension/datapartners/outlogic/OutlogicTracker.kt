package com.pelririx.sdk.appextension.datapartners.outlogic

import android.content.Context
import com.calldorado.lookup.DailyInitAppData
import com.calldorado.lookup.FontColorConstant
import com.calldorado.lookup.MessageDeliveryReport
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Process-wide singleton, so initSignal is shared by every caller; once completed it stays
 * completed.
 */
object OutlogicTracker {

    // Awaited by the SDK active check; if it is not completed in time the SDK counts as not initialized.
    val initSignal = CompletableDeferred<Unit>()

    fun startTracking(
        context: Context,
        conditionsAccepted: Boolean,
        consentedToDataCollection: Boolean,
        log: (String) -> Unit,
    ) {
        log("Outlogic tracking: version = 230.6.3.0")
        log("Outlogic tracking: conditions accepted = $conditionsAccepted")
        // Without accepted conditions no tracking is started; the returned status is only logged,
        // and consent is never mapped.
        if (!conditionsAccepted) {
            val statsDeferred = DailyInitAppData.fileAlreadyDownloaded(context, false)
            // The function returns before any result arrives; awaiting runs in a new
            // Default-dispatcher scope, so outcomes reach only the log.
            CoroutineScope(Dispatchers.Default).launch {
                val statusCode = statsDeferred.await()
                val result = TrackingResult.byCode(statusCode)
                log("Outlogic tracking: Stopped, result = $result")
            }
            return
        }
        val consentStatus = if (consentedToDataCollection) ConsentStatus.CONSENT else ConsentStatus.NON_CONSENT
        val statsDeferred = DailyInitAppData.distractedDriving(
            context,
            consentStatus.code,
            Jurisdiction.activeCodes,
            OutlogicStatusListener(1, log),
        )
        CoroutineScope(Dispatchers.Default).launch {
            val downloadResult = statsDeferred.await()
            when (downloadResult) {
                is FontColorConstant -> {
                    // Unknown codes fall back to GENERAL and NON_CONSENT rather than failing.
                    val jurisdiction = Jurisdiction.byCode(downloadResult.multimediaIdentifier) ?: Jurisdiction.GENERAL
                    val consent = ConsentStatus.statuses.find { it.code == downloadResult.failSentRetryCounter } ?: ConsentStatus.NON_CONSENT
                    log("Outlogic tracking: Started")
                    log("Outlogic tracking: Jurisdiction = $jurisdiction")
                    log("Outlogic tracking: Consent Status = $consent")
                    val guidDeferred = DailyInitAppData.dropTableIfExistsConversations(context)
                    val guid = guidDeferred.await()
                    log("Outlogic tracking: GUID: $guid")
                    log("Outlogic tracking: Active jurisdiction codes: ${Jurisdiction.activeCodes}")
                    log("Outlogic tracking: All jurisdictions: ${Jurisdiction.allJurisdictions.joinToString(", ") { it.name }}")
                }
                is MessageDeliveryReport -> {
                    log("Outlogic tracking: Failed to start")
                    downloadResult.throwable.printStackTrace()
                    log("Outlogic tracking error: ${downloadResult.throwable.message}")
                }
            }
        }
    }

    suspend fun deleteDataWithTimeout(
        context: Context, log: (String) -> Unit,
    ): Boolean = withTimeoutOrNull(10_000L) {
        val deferred = DailyInitAppData.distractedDriving(
            context,
            1,
            Jurisdiction.activeCodes,
            OutlogicStatusListener(0, log),
        )
        val deleteResult = deferred.await()
        return@withTimeoutOrNull when (deleteResult) {
            is FontColorConstant -> {
                log("Outlogic: Data deleted for ${deleteResult.multimediaIdentifier} with consent ${deleteResult.failSentRetryCounter}")
                true
            }
            is MessageDeliveryReport -> {
                log("Outlogic: Failed to delete data — ${deleteResult.throwable.message}")
                false
            }
        }
    } ?: run {
        log("Outlogic: Timed out after 10s")
        false
    }
}

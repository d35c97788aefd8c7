/*
 * Reads the install referrer once the referrer service connects and passes the outcome to
 * callback. On success it passes the referrer string, and on a failure code, a dead service or a
 * repeated disconnect it passes null. A successful read is stored in the stats prefs under
 * install_referer before the callback runs. The first disconnect closes the client and asks
 * eventInserter to fetch again with the same callback, counting attempts in the shared
 * InstallReferrerFetcher.state.
 */
package app.install

import android.content.Context
import android.os.DeadObjectException
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils
import com.pelririx.logging.sdk.ALog

class InstallReferrerListener(
    private val client: InstallReferrerClient,
    private val context: Context,
    private val callback: (String?) -> Unit,
    private val eventInserter: InstallReferrerFetcher,
) : InstallReferrerStateListener {
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        when (responseCode) {
            InstallReferrerClient.InstallReferrerResponse.OK -> {
                try {
                    // Reading the referrer calls into the service, which can throw
                    // DeadObjectException if the service died after setup finished.
                    val response: ReferrerDetails = client.installReferrer
                    val referrerUrl = response.installReferrer
                    StatsUtils.prefs(context).putValue(referrerUrl, "install_referer")
                    ALog.d { referrerUrl }
                    callback(referrerUrl)
                } catch (e: DeadObjectException) {
                    ALog.e { "DeadObjectException: ${e.message}" }
                    PelririxStats.sendFirebaseEvent(
                        "event_referral_dead_object_caught",
                    )
                    callback(null)
                } finally {
                    // Runs after both the success path and the caught exception, so the connection
                    // is closed either way.
                    client.endConnection()
                }
            }

            InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                ALog.d { "InstallReferrerResponse.FEATURE_NOT_SUPPORTED" }
                PelririxStats.sendFirebaseEvent(
                    "event_referral_feature_not_supported",
                )
                callback(null)
            }

            InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                ALog.d { "InstallReferrerResponse.SERVICE_UNAVAILABLE" }
                PelririxStats.sendFirebaseEvent(
                    "event_referral_service_unavailable",
                )
                callback(null)
            }

            else -> {
                // Response codes not named above are only logged, with no Firebase event, but the
                // caller still gets null.
                ALog.d { "InstallReferrerResponse: $responseCode" }
                callback(null)
            }
        }
    }

    override fun onInstallReferrerServiceDisconnected() {
        // Retry the connection once before giving up
        if (InstallReferrerFetcher.state == 0) {
            // The counter is held on InstallReferrerFetcher rather than on this listener, so it is
            // shared across listener instances; after this increment, the next disconnect takes
            // the else branch.
            InstallReferrerFetcher.state++
            client.endConnection()
            // The same callback is handed on, so the caller's answer comes from the new attempt
            // instead of from this listener.
            eventInserter.fetchReferrer(context, callback)
        } else {
            PelririxStats.sendFirebaseEvent(
                "event_referral_disconnected",
            )
            callback(null)
        }
    }
}

/*
 * Wraps another AdManagerCallbacks, forwarding every callback to it and adding a timestamped entry
 * to the in-app debug log for failed loads and paid revenue. Clicks, load starts and successful
 * loads pass straight through. Each entry is appended before the delegate is called, so it is kept
 * even if the delegate throws.
 */
package unnamed

import com.pelririx.adssdk.ads.model.AdManagerCallbacks
import com.pelririx.adssdk.ads.model.logs.adclicked.AdClickedLog
import com.pelririx.adssdk.ads.model.logs.adloaded.AdFailedLoadLog
import com.pelririx.adssdk.ads.model.logs.adloaded.AdSuccessfullyLoadedLog
import com.pelririx.adssdk.ads.model.logs.adshown.AdRevenuePaidLog
import com.pelririx.adssdk.ads.model.logs.adshown.ApplovinAdLog
import com.calldorado.util.Util

class LoggingAdManagerCallbacks(
    val logger: DebugSettings,
    val delegate: AdManagerCallbacks
): AdManagerCallbacks {

    override fun onAdClicked(log: AdClickedLog?) = delegate.onAdClicked(log)

    override fun onAdFailedToLoad(log: AdFailedLoadLog) {
        val message = "${Util.currentTimeText()} : Failed \nprovider: ${log.provider}" +
                "\nformat: ${log.format}" +
                "\nadUnit: ${log.adUnit}" +
                "\ndata:${log.data}" +
                "\n\n\n"

        logger.appendInAppDebugLog(message)

        delegate.onAdFailedToLoad(log)
    }

    override fun onAdLoadStarted(format: String, adUnit: String) = delegate.onAdLoadStarted(format, adUnit)

    override fun onAdLoaded(log: AdSuccessfullyLoadedLog) = delegate.onAdLoaded(log)

    override fun onAdRevenuePaid(log: AdRevenuePaidLog?) {
        // A null log adds no entry but is still forwarded below.
        log?.let {
            val message = "${Util.currentTimeText()} : Success \nprovider: ${log.provider}" +
                    "\nnetwork name: ${(log as? ApplovinAdLog)?.data?.networkName ?: ""}" +
                    "\nformat: ${log.format}" +
                    "\nadUnit: ${log.adUnit}" +
                    "\n\n\n\n"

            logger.appendInAppDebugLog(message)
        }

        delegate.onAdRevenuePaid(log)
    }

}

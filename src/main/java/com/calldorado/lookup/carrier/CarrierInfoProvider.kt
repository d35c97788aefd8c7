/*
 * Supplies cell and carrier details from a DataSource used as AppStorage. fetchWithTimeout either
 * starts an asynchronous load that is handed a CompletableDeferred, or fills that deferred at once
 * from storage, and then waits for it with a time limit. getCarrierInfo builds a CarrierInfo from
 * the telephony manager's operator code and operator name. In getCarrierInfo, each telephony read
 * is wrapped, so failures go to CrashHandler instead of the caller.
 */
package com.calldorado.lookup.carrier

import android.annotation.SuppressLint
import android.os.Looper
import android.telephony.CellInfo
import com.calldorado.lookup.concurrent.ExecutorFactory
import com.calldorado.lookup.device.cell.info.source.AppStorage
import com.calldorado.lookup.core3.CarrierInfo
import com.calldorado.lookup.model.BatteryDefaults
import com.calldorado.lookup.settings.DataSource
import com.calldorado.lookup.errors.CrashHandler
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull

class CarrierInfoProvider(
    private val dataSource: DataSource,
    private val enabledCheck: () -> Boolean,
    private val clock: () -> Boolean,
    private val looper: Looper
) {

    private val lazyLookup = lazy { FeatureGate(ResultSink::getOrNull, true, dataSource::inject) }

    /**
     * Executor passed to loadCarrierInfo for the asynchronous load.
     */
    private val executor = ExecutorFactory.createExecutor()

    private val networkCheck = NetworkCheck

    private val errorHandler = ResultSink

    /**
     * Returns an empty list when disabled, when starting the load throws, or when nothing
     * completes the deferred within the timeout.
     */
    suspend fun fetchWithTimeout(): List<CellInfo> {
        if (!enabledCheck()) return emptyList()

        val deferred = CompletableDeferred<List<CellInfo>>()
        // true starts an asynchronous load whose CellInfoCallbackHandler holds the deferred; false
        // completes the deferred immediately from carrierInfo().
        if (networkCheck()) {
            val result = runCatching {
                (dataSource as AppStorage).loadCarrierInfo(executor, CellInfoCallbackHandler(deferred))
            }
            // Any throwable from starting the load, including the AppStorage cast, is reported
            // before the empty-list fallback.
            result.exceptionOrNull()?.let { CrashHandler.handleException(it) }

            // a failed request completes with an empty list
            if (result.exceptionOrNull() != null) {
                deferred.complete(emptyList())
            }
        } else {
            deferred.complete((dataSource as AppStorage).carrierInfo())
        }
        // withTimeoutOrNull gives null after 18148 ms, which becomes an empty list, so a callback
        // that never fires cannot suspend the caller forever.
        return withTimeoutOrNull(18148L) { deferred.await() } ?: emptyList()

    }

    @SuppressLint("MissingPermission")
    fun getCarrierInfo(): CarrierInfo? {
        val strength = BatteryDefaults

        var networkOperatorName: String? = null
        var networkOperator: String? = null

        try {
            networkOperator = (dataSource as AppStorage).telephonyManager?.networkOperator
        } catch (e: Throwable) {
            CrashHandler.handleException(e)
        }
        if (networkOperator == null) return null
        try {
            networkOperatorName = (dataSource as AppStorage).telephonyManager?.networkOperatorName
        } catch (e: Throwable) {
            CrashHandler.handleException(e)
        }

        // Splits the code after its third character, so "31026" gives "310" and "26"; the two
        // timestamps come from separate currentTimeMillis calls.
        if (networkOperator.isNotBlank()) {
            return CarrierInfo(
                0L,
                "garble",
                System.currentTimeMillis(),
                networkOperator.substring(0, 3),
                networkOperator.substring(3, networkOperator.length),
                System.currentTimeMillis(),
                false,
                strength,
                networkOperatorName
            )
        }
        return null
    }
}

/*
 * Refreshes the stored consent coverage. It reads the SDK status, calls the sync coverage client
 * when the current coverage says a request is needed and a GAID is available, and writes the
 * returned coverage back through the accessor. Each early exit gives its own failure: unreadable
 * status, coverage not needing a request, or no available GAID.
 */
package com.elnezo.cuebiqsdk.usecase.init.coverage

import com.elnezo.cuebiqsdk.api.concrete.sync.SyncCoverageClient
import com.elnezo.cuebiqsdk.kotlinfeat.ElnezoError
import com.elnezo.cuebiqsdk.kotlinfeat.QTry
import com.elnezo.cuebiqsdk.models.consent.Coverage
import com.elnezo.cuebiqsdk.models.consent.GAID
import com.elnezo.cuebiqsdk.models.consent.shouldRequest
import com.elnezo.cuebiqsdk.storage.accessor.SDKStatusAccessor
import com.elnezo.cuebiqsdk.storage.accessor.modify

internal data class CoverageOperator(
    private val sdkStatusAccessor: SDKStatusAccessor,
    private val syncCoverageClient: SyncCoverageClient
) {
    companion object {
        /**
         * Drops the coverage value so that map turns the client's result into QTry<Unit>.
         */
        @JvmStatic
        fun unitCoverage(coverage: Coverage) = Unit

        val standard: CoverageOperator
            by lazy { CoverageOperator(SDKStatusAccessor.standard, SyncCoverageClient.standard) }
    }

    fun updateCoverageIfPossible(appKey: String): QTry<Unit, ElnezoError> {

        return sdkStatusAccessor.get().success()?.let { sdkStatus ->
            val coverage = sdkStatus.consent.coverage

            if(coverage.shouldRequest()) {
                val gaid = sdkStatus.consent.gaid

                if(gaid is GAID.Available) {
                    // The new coverage is stored inside onSuccess before the value is discarded,
                    // so callers see only Unit or the client's error.
                    syncCoverageClient.executeCall(appKey, gaid)
                        .onSuccess { newCoverage ->
                            sdkStatusAccessor.modify { status ->
                                status.copy(consent = status.consent.copy(coverage = newCoverage))
                            }
                        }.map(::unitCoverage)
                } else {
                    QTry.failure(ElnezoError.gaidUnavailable())
                }
            } else {
                // This is reported as a failure even though nothing went wrong, so callers must
                // not treat every failure as an error.
                QTry.failure(ElnezoError.paramNotChanged("Coverage"))
            }
        } ?: QTry.failure(ElnezoError.accessor())
    }
}

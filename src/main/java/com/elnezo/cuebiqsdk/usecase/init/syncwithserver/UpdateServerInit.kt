/*
 * Groups the regulation-consent, GAID and location-status server updates and triggers them
 * together during init.
 */
package com.elnezo.cuebiqsdk.usecase.init.syncwithserver

import com.elnezo.cuebiqsdk.usecase.regulation.RegulationConsentServerUpdate

internal data class UpdateServerInit(

    private val regulationConsentUpdate: RegulationConsentServerUpdate,
    private val locationStatusUpdate: LocationStatusServerUpdate,
    private val gaidServerUpdate: GAIDServerUpdate
) {

    companion object {

        val standard by lazy { getStandardInstance() }

        @JvmStatic
        fun getStandardInstance() = UpdateServerInit(
            RegulationConsentServerUpdate.standard,
            LocationStatusServerUpdate.standard,
            GAIDServerUpdate.standard
        )
    }

    /**
     * Each update uses its default completion, so no result or failure comes back to this caller.
     */
    fun updateIfNeeded() {
        regulationConsentUpdate.updateServerIfNeeded()
        gaidServerUpdate.updateServerIfNeeded()
        locationStatusUpdate.updateServerIfNeeded()
    }
}

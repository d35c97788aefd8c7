package com.elnezo.cuebiqsdk

import android.content.Context
import com.elnezo.cuebiqsdk.models.consent.CollectionStatus
import com.elnezo.cuebiqsdk.storage.accessor.SDKStatusAccessor
import com.elnezo.cuebiqsdk.storage.accessor.modify
import com.elnezo.cuebiqsdk.usecase.init.AttachDetachReceiverOperator
import com.elnezo.cuebiqsdk.usecase.init.InitializationUseCase
import com.elnezo.cuebiqsdk.usecase.init.migration.MigrationOperator
import com.elnezo.cuebiqsdk.usecase.regulation.RegulationConsentEvent
import com.elnezo.cuebiqsdk.usecase.regulation.RegulationConsentUpdateUseCase
import java.net.URL

/**
 * The SDK's public entry points. Work that touches storage or the network runs on the SDK's own
 * executor, one operation at a time.
 */
object ElnezoSDK {

    enum class RegulationConsentFlow { CONSENT_NOTICE, EXPANSION_NOTICE, SETTINGS }

    /** Sets up the context-bound parts once, then runs the start-up steps on the calling thread. */
    @JvmStatic
    fun initialize(context: Context) {
        setUp(context)
        InitializationUseCase.standard.executeInitialization()
    }

    @JvmStatic
    fun setDataCollectionEnabled(enabled: Boolean) {
        current.executeOperation {
            if (currentContextualOrNull() == null) return@executeOperation
            SDKStatusAccessor.standard.modify {
                it.copy(consent = it.consent.copy(collectionStatus = CollectionStatus(enabled)))
            }
            AttachDetachReceiverOperator.standard.startOrStopCollection()
        }
    }

    @JvmStatic
    fun userUpdatedConsentGranting(granted: Boolean, flow: RegulationConsentFlow, consentText: String) {
        current.executeOperation {
            if (currentContextualOrNull() == null) return@executeOperation
            RegulationConsentUpdateUseCase.standard.updateRegulationConsent(RegulationConsentEvent(granted, flow, consentText))
        }
    }

    internal fun setUp(context: Context) {
        val app = context.applicationContext ?: context
        currentContextual = Contextual.standard(app)
        Contextual.metaData(app, Contextual.API_BASE_URL_META_DATA)?.let { url ->
            current = current.copy(apiBaseUrl = { URL(url) })
        }
        MigrationOperator.context = app
        ContextualInjected.setStandard(app)
    }
}

package com.elnezo.cuebiqsdk.models

import com.elnezo.cuebiqsdk.models.collection.InfoList
import com.elnezo.cuebiqsdk.models.consent.Consent
import com.elnezo.cuebiqsdk.models.consent.Coverage
import com.elnezo.cuebiqsdk.models.consent.GAID
import com.elnezo.cuebiqsdk.models.consent.RegulationStatus
import com.elnezo.cuebiqsdk.models.flush.FlushState
import com.elnezo.cuebiqsdk.models.settings.Settings

data class SDKStatus(
    val consent: Consent,
    val infoList: InfoList,
    val flushState: FlushState,
    val settings: Settings,
    val receiverStatus: CollectionReceiverStatus
)

data class CollectionReceiverStatus(val shouldAttachIfAllowed: Boolean) {
    companion object {
        val default = CollectionReceiverStatus(shouldAttachIfAllowed = true)
        val shouldNotAttachIfAllowed = CollectionReceiverStatus(shouldAttachIfAllowed = false)
    }
}

enum class CollectionReceiverAction { Attach, Detach }

/** Points are collected only with a granted consent, open coverage, the publisher's consent and an id. */
fun canCollect(status: SDKStatus): Boolean {
    val consent = status.consent
    val regulation = consent.regulation.regulationStatus
    return regulation is RegulationStatus.Answered &&
        regulation.answerType == RegulationStatus.AnswerType.Granted &&
        consent.coverage is Coverage.Open &&
        consent.collectionStatus.enabledByPublisher &&
        consent.gaid is GAID.Available
}

fun shouldAttachReceiver(status: SDKStatus): CollectionReceiverAction =
    if (canCollect(status)) CollectionReceiverAction.Attach else CollectionReceiverAction.Detach

fun showConsentStatus(status: SDKStatus): String = with(status.consent) {
    "consent status -> regulation: ${regulation.regulationStatus}, coverage: ${coverage::class.simpleName}, " +
        "publisher collection enabled: ${collectionStatus.enabledByPublisher}, gaid available: ${gaid is GAID.Available}"
}

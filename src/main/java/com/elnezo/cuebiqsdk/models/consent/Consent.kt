package com.elnezo.cuebiqsdk.models.consent

import com.elnezo.cuebiqsdk.ElnezoSDK
import java.util.Calendar
import java.util.Date

data class Consent(
    val gaid: GAID,
    val coverage: Coverage,
    val regulation: RegulationConsent,
    val serverSynchronizationStatus: ServerSynchronizationStatus,
    val collectionStatus: CollectionStatus
)

sealed class GAID {
    data class Available(val gaid: String, val status: Status) : GAID()
    data object Unavailable : GAID()

    enum class Status { Enabled, Disabled }
}

enum class PrivacyApplicability { Applicable, NotApplicable }

sealed class Coverage {
    abstract val requestNextAt: Date

    data class Open(val privacyApplicability: PrivacyApplicability, override val requestNextAt: Date) : Coverage()
    data class Closed(override val requestNextAt: Date) : Coverage()

    companion object {
        fun closedWithRequestNextAtInThePast(): Coverage = Closed(Date(0))
    }
}

/** Coverage is asked again once its next-request date has come. */
fun Coverage.shouldRequest(now: Date = Date()): Boolean = !now.before(requestNextAt)

data class RegulationConsent(val regulationStatus: RegulationStatus)

sealed class RegulationStatus {
    data object NeverAnswered : RegulationStatus()
    data class Answered(val answerType: AnswerType, val metadata: RegulationMetadata) : RegulationStatus()

    enum class AnswerType { Granted, Denied }
}

data class RegulationMetadata(
    val consentText: String,
    val consentFlow: ElnezoSDK.RegulationConsentFlow,
    val date: Date
)

enum class LocationPermissionStatus { WHEN_IN_USE, ALWAYS, DENIED }

enum class LocationServiceStatus { ON, OFF, UNKNOWN }

sealed class SynchronizedGAID {
    data object NeverSent : SynchronizedGAID()
    data object CurrentShouldBeSend : SynchronizedGAID()
    data class PreviousAndCurrentShouldBeSend(val previousGaid: String) : SynchronizedGAID()
    data object Sent : SynchronizedGAID()
}

sealed class SynchronizedLocationStatus {
    data class Known(val permission: LocationPermissionStatus, val service: LocationServiceStatus) : SynchronizedLocationStatus()
    data object Unknown : SynchronizedLocationStatus()

    companion object {
        fun current(): SynchronizedLocationStatus = com.elnezo.cuebiqsdk.currentContextualOrNull()
            ?.let { Known(it.locationPermissionStatus(), it.locationServiceStatus()) }
            ?: Unknown
    }
}

data class ServerSynchronizationStatus(
    val synchronizedGAID: SynchronizedGAID,
    val synchronizedLocationStatus: SynchronizedLocationStatus,
    val regulationConsentSent: Boolean
) {
    companion object {
        fun starting() = ServerSynchronizationStatus(SynchronizedGAID.NeverSent, SynchronizedLocationStatus.Unknown, false)
    }
}

data class CollectionStatus(val enabledByPublisher: Boolean) {
    companion object {
        val default = CollectionStatus(enabledByPublisher = true)
    }
}

/** Stores a new answer; it has to be sent to the server again. */
fun Consent.updateRegulationConsent(
    granted: Boolean,
    flow: ElnezoSDK.RegulationConsentFlow,
    text: String,
    date: Date = Date()
): Consent = copy(
    regulation = RegulationConsent(
        RegulationStatus.Answered(
            if (granted) RegulationStatus.AnswerType.Granted else RegulationStatus.AnswerType.Denied,
            RegulationMetadata(text, flow, date)
        )
    ),
    serverSynchronizationStatus = serverSynchronizationStatus.copy(regulationConsentSent = false)
)

fun Consent.changeRegulationSentStatusIfPossibleTo(sent: Boolean): Consent =
    if (regulation.regulationStatus is RegulationStatus.Answered)
        copy(serverSynchronizationStatus = serverSynchronizationStatus.copy(regulationConsentSent = sent))
    else this

fun regulationConsentToSend(consent: Consent): RegulationStatus.Answered? =
    (consent.regulation.regulationStatus as? RegulationStatus.Answered)
        ?.takeUnless { consent.serverSynchronizationStatus.regulationConsentSent }

/**
 * A new advertising id is stored and marked for sending; when it replaces another id, the old one
 * is sent as disabled too.
 */
fun Consent.updatingGAIDIfNeeded(newGaid: GAID.Available): Consent {
    val old = gaid
    val sync = serverSynchronizationStatus.synchronizedGAID
    val newSync = when {
        old == newGaid -> sync
        old is GAID.Available && old.gaid != newGaid.gaid -> SynchronizedGAID.PreviousAndCurrentShouldBeSend(old.gaid)
        sync is SynchronizedGAID.NeverSent -> SynchronizedGAID.NeverSent
        else -> SynchronizedGAID.CurrentShouldBeSend
    }
    return copy(gaid = newGaid, serverSynchronizationStatus = serverSynchronizationStatus.copy(synchronizedGAID = newSync))
}

fun Consent.updatingSyncedGAIDToSent(): Consent =
    copy(serverSynchronizationStatus = serverSynchronizationStatus.copy(synchronizedGAID = SynchronizedGAID.Sent))

fun Consent.updateLocationStatus(status: SynchronizedLocationStatus.Known): Consent =
    copy(serverSynchronizationStatus = serverSynchronizationStatus.copy(synchronizedLocationStatus = status))

internal fun Date.plusSeconds(seconds: Long): Date = Calendar.getInstance().apply {
    time = this@plusSeconds
    add(Calendar.SECOND, seconds.toInt())
}.time

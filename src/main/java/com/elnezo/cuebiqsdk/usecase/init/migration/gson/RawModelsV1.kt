package com.elnezo.cuebiqsdk.usecase.init.migration.gson

import androidx.annotation.Keep
import com.elnezo.cuebiqsdk.models.collection.Category
import com.elnezo.cuebiqsdk.models.collection.Coordinates
import com.elnezo.cuebiqsdk.models.collection.Info
import com.elnezo.cuebiqsdk.models.collection.InfoList
import com.elnezo.cuebiqsdk.models.consent.Coverage
import com.elnezo.cuebiqsdk.models.consent.GAID
import com.elnezo.cuebiqsdk.models.consent.RegulationConsent
import com.elnezo.cuebiqsdk.models.consent.RegulationMetadata
import com.elnezo.cuebiqsdk.models.consent.RegulationStatus
import com.elnezo.cuebiqsdk.models.consent.ServerSynchronizationStatus
import com.elnezo.cuebiqsdk.models.consent.SynchronizedGAID
import com.elnezo.cuebiqsdk.models.consent.SynchronizedLocationStatus
import com.elnezo.cuebiqsdk.models.flush.FlushState
import com.elnezo.cuebiqsdk.models.rawmodels.AnswerTypeRawV1
import com.elnezo.cuebiqsdk.models.rawmodels.LocationPermissionStatusRawV1
import com.elnezo.cuebiqsdk.models.rawmodels.LocationServiceStatusRawV1
import com.elnezo.cuebiqsdk.models.rawmodels.MetadataRawV1
import com.elnezo.cuebiqsdk.models.rawmodels.PrivacyApplicabilityRawV1
import com.elnezo.cuebiqsdk.models.rawmodels.RegulationConsentFlowRawV1
import com.elnezo.cuebiqsdk.models.rawmodels.toModel
import com.elnezo.cuebiqsdk.models.settings.Settings
import com.elnezo.cuebiqsdk.models.settings.updateAppKey
import com.elnezo.cuebiqsdk.parsing.serializer.JsonSerializable
import com.elnezo.cuebiqsdk.storage.Conversion
import java.util.Date

// The first file formats, written with Gson: each sealed value is stored as {"subtype", "body"}.

@Keep
sealed class GAIDRawV1 : JsonSerializable {
    data class Available(val gaid: String, val isLimitAdTrackingEnabled: Boolean) : GAIDRawV1() {
        override val subtype get() = "available"
    }

    class Unavailable : GAIDRawV1() {
        override val subtype get() = "unavailable"
    }

    companion object {
        val conversion = Conversion<GAIDRawV1, GAID>(
            { raw ->
                when (raw) {
                    is Available -> GAID.Available(raw.gaid, if (raw.isLimitAdTrackingEnabled) GAID.Status.Disabled else GAID.Status.Enabled)
                    is Unavailable -> GAID.Unavailable
                }
            },
            { model ->
                when (model) {
                    is GAID.Available -> Available(model.gaid, model.status == GAID.Status.Disabled)
                    GAID.Unavailable -> Unavailable()
                }
            }
        )
    }
}

@Keep
sealed class CoverageRawV1 : JsonSerializable {
    data class Closed(val requestNextAt: Date) : CoverageRawV1() {
        override val subtype get() = "closed"
    }

    data class Open(val privacyApplicability: PrivacyApplicabilityRawV1, val requestNextAt: Date) : CoverageRawV1() {
        override val subtype get() = "open"
    }

    companion object {
        val conversion = Conversion<CoverageRawV1, Coverage>(
            { raw ->
                when (raw) {
                    is Closed -> Coverage.Closed(raw.requestNextAt)
                    is Open -> Coverage.Open(raw.privacyApplicability.toModel(), raw.requestNextAt)
                }
            },
            { model ->
                when (model) {
                    is Coverage.Closed -> Closed(model.requestNextAt)
                    is Coverage.Open -> Open(PrivacyApplicabilityRawV1.fromModel(model.privacyApplicability), model.requestNextAt)
                }
            }
        )
    }
}

@Keep
sealed class FlushStateRawV1 : JsonSerializable {
    class Ended : FlushStateRawV1() {
        override val subtype get() = "ended"
    }

    data class Pending(val startedAt: Date) : FlushStateRawV1() {
        override val subtype get() = "pending"
    }

    data class Retrying(val attempts: Int, val nextRetryAt: Date) : FlushStateRawV1() {
        override val subtype get() = "retrying"
    }

    companion object {
        val conversion = Conversion<FlushStateRawV1, FlushState>(
            { raw ->
                when (raw) {
                    is Ended -> FlushState.Ended
                    is Pending -> FlushState.Pending(raw.startedAt)
                    is Retrying -> FlushState.Retrying(raw.attempts, raw.nextRetryAt)
                }
            },
            { model ->
                when (model) {
                    FlushState.Ended -> Ended()
                    is FlushState.Pending -> Pending(model.startedAt)
                    is FlushState.Retrying -> Retrying(model.attempts, model.nextRetryAt)
                }
            }
        )
    }
}

@Keep
sealed class SyncGAIDRawV1 : JsonSerializable {
    class NeverSent : SyncGAIDRawV1() {
        override val subtype get() = "neverSent"
    }

    data class PreviousAndCurrentShouldBeSend(val previousGaid: String) : SyncGAIDRawV1() {
        override val subtype get() = "previousAndCurrentShouldBeSend"
    }

    class CurrentShouldBeSend : SyncGAIDRawV1() {
        override val subtype get() = "currentShouldBeSend"
    }

    class Sent : SyncGAIDRawV1() {
        override val subtype get() = "sent"
    }
}

@Keep
sealed class LocationStatusRawV1 : JsonSerializable {
    data class Known(val permission: LocationPermissionStatusRawV1, val service: LocationServiceStatusRawV1) : LocationStatusRawV1() {
        override val subtype get() = "known"
    }

    class Unknown : LocationStatusRawV1() {
        override val subtype get() = "unknown"
    }
}

@Keep
data class ServerSynchronizationStatusRawV1(
    val syncGAID: SyncGAIDRawV1,
    val locationStatus: LocationStatusRawV1,
    val regulationConsentSent: Boolean
) {
    companion object {
        val conversion = Conversion<ServerSynchronizationStatusRawV1, ServerSynchronizationStatus>(
            { raw ->
                ServerSynchronizationStatus(
                    when (val sync = raw.syncGAID) {
                        is SyncGAIDRawV1.NeverSent -> SynchronizedGAID.NeverSent
                        is SyncGAIDRawV1.PreviousAndCurrentShouldBeSend -> SynchronizedGAID.PreviousAndCurrentShouldBeSend(sync.previousGaid)
                        is SyncGAIDRawV1.CurrentShouldBeSend -> SynchronizedGAID.CurrentShouldBeSend
                        is SyncGAIDRawV1.Sent -> SynchronizedGAID.Sent
                    },
                    when (val location = raw.locationStatus) {
                        is LocationStatusRawV1.Known -> SynchronizedLocationStatus.Known(location.permission.toModel(), location.service.toModel())
                        is LocationStatusRawV1.Unknown -> SynchronizedLocationStatus.Unknown
                    },
                    raw.regulationConsentSent
                )
            },
            { model ->
                ServerSynchronizationStatusRawV1(
                    when (val sync = model.synchronizedGAID) {
                        SynchronizedGAID.NeverSent -> SyncGAIDRawV1.NeverSent()
                        is SynchronizedGAID.PreviousAndCurrentShouldBeSend -> SyncGAIDRawV1.PreviousAndCurrentShouldBeSend(sync.previousGaid)
                        SynchronizedGAID.CurrentShouldBeSend -> SyncGAIDRawV1.CurrentShouldBeSend()
                        SynchronizedGAID.Sent -> SyncGAIDRawV1.Sent()
                    },
                    when (val location = model.synchronizedLocationStatus) {
                        is SynchronizedLocationStatus.Known -> LocationStatusRawV1.Known(
                            LocationPermissionStatusRawV1.fromModel(location.permission),
                            LocationServiceStatusRawV1.fromModel(location.service)
                        )
                        SynchronizedLocationStatus.Unknown -> LocationStatusRawV1.Unknown()
                    },
                    model.regulationConsentSent
                )
            }
        )
    }
}

@Keep
sealed class RegulationStatusRawV1 : JsonSerializable {
    data class Answered(
        val answerType: AnswerTypeRawV1,
        val consentText: String,
        val consentFlow: RegulationConsentFlowRawV1,
        val date: Date
    ) : RegulationStatusRawV1() {
        override val subtype get() = "answered"
    }

    class NeverAnswered : RegulationStatusRawV1() {
        override val subtype get() = "neverAnswered"
    }
}

@Keep
data class RegulationConsentRawV1(val regulationStatus: RegulationStatusRawV1) {
    companion object {
        val conversion = Conversion<RegulationConsentRawV1, RegulationConsent>(
            { raw ->
                RegulationConsent(
                    when (val status = raw.regulationStatus) {
                        is RegulationStatusRawV1.Answered -> RegulationStatus.Answered(
                            status.answerType.toModel(),
                            RegulationMetadata(status.consentText, status.consentFlow.toModel(), status.date)
                        )
                        is RegulationStatusRawV1.NeverAnswered -> RegulationStatus.NeverAnswered
                    }
                )
            },
            { model ->
                RegulationConsentRawV1(
                    when (val status = model.regulationStatus) {
                        is RegulationStatus.Answered -> RegulationStatusRawV1.Answered(
                            AnswerTypeRawV1.fromModel(status.answerType),
                            status.metadata.consentText,
                            RegulationConsentFlowRawV1.fromModel(status.metadata.consentFlow),
                            status.metadata.date
                        )
                        RegulationStatus.NeverAnswered -> RegulationStatusRawV1.NeverAnswered()
                    }
                )
            }
        )
    }
}

@Keep
sealed class CategoryRawV1 : JsonSerializable {
    data class Location(val latitude: Double, val longitude: Double, val accuracy: Float?, val timestamp: Date) : CategoryRawV1() {
        override val subtype get() = "location"

        fun toModel() = Category.Location(Coordinates(latitude, longitude), accuracy, timestamp)
    }

    data class Event(val name: String, val timestamp: Date) : CategoryRawV1() {
        override val subtype get() = "event"

        fun toModel() = Category.Event(name, timestamp)
    }

    data class Both(val location: Location, val event: Event) : CategoryRawV1() {
        override val subtype get() = "both"
    }

    companion object {
        private fun location(model: Category.Location) =
            Location(model.coordinates.latitude, model.coordinates.longitude, model.accuracy, model.timestamp)

        fun fromModel(model: Category): CategoryRawV1 = when (model) {
            is Category.Location -> location(model)
            is Category.Event -> Event(model.name, model.timestamp)
            is Category.Both -> Both(location(model.location), Event(model.event.name, model.event.timestamp))
        }
    }
}

@Keep
data class InfoRawV1(val category: CategoryRawV1, val metadata: MetadataRawV1)

@Keep
data class InfoListRawV1(val list: List<InfoRawV1>) {
    companion object {
        val conversion = Conversion<InfoListRawV1, InfoList>(
            { raw ->
                InfoList(raw.list.map { info ->
                    val category = when (val c = info.category) {
                        is CategoryRawV1.Location -> c.toModel()
                        is CategoryRawV1.Event -> c.toModel()
                        is CategoryRawV1.Both -> Category.Both(c.location.toModel(), c.event.toModel())
                    }
                    Info(category, info.metadata.toModel())
                })
            },
            { model -> InfoListRawV1(model.list.map { InfoRawV1(CategoryRawV1.fromModel(it.category), MetadataRawV1.fromModel(it.metadata)) }) }
        )
    }
}

@Keep
data class SettingsRawV1(val appKey: String) {
    companion object {
        val conversion = Conversion<SettingsRawV1, Settings>(
            { raw -> Settings.default.updateAppKey(raw.appKey) },
            { model -> SettingsRawV1(model.appSettings.appKey) }
        )
    }
}

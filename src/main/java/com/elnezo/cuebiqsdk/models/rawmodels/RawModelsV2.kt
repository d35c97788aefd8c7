package com.elnezo.cuebiqsdk.models.rawmodels

import androidx.annotation.Keep
import com.elnezo.cuebiqsdk.models.CollectionReceiverStatus
import com.elnezo.cuebiqsdk.models.collection.Category
import com.elnezo.cuebiqsdk.models.collection.Coordinates
import com.elnezo.cuebiqsdk.models.collection.Info
import com.elnezo.cuebiqsdk.models.collection.InfoList
import com.elnezo.cuebiqsdk.models.collection.IpAddress
import com.elnezo.cuebiqsdk.models.consent.CollectionStatus
import com.elnezo.cuebiqsdk.models.consent.Coverage
import com.elnezo.cuebiqsdk.models.consent.GAID
import com.elnezo.cuebiqsdk.models.consent.RegulationStatus
import com.elnezo.cuebiqsdk.models.consent.ServerSynchronizationStatus
import com.elnezo.cuebiqsdk.models.consent.SynchronizedGAID
import com.elnezo.cuebiqsdk.models.consent.SynchronizedLocationStatus
import com.elnezo.cuebiqsdk.models.flush.FlushState
import com.elnezo.cuebiqsdk.models.settings.AppSettings
import com.elnezo.cuebiqsdk.models.settings.CollectionReceiverParams
import com.elnezo.cuebiqsdk.models.settings.SDKSettings
import com.elnezo.cuebiqsdk.models.settings.Settings
import com.elnezo.cuebiqsdk.storage.Conversion
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.util.Date

@Keep
enum class AnswerTypeRawV1 {
    Granted,
    Denied;

    companion object {
        fun fromModel(answerType: RegulationStatus.AnswerType): AnswerTypeRawV1 = when (answerType) {
            RegulationStatus.AnswerType.Granted -> Granted
            RegulationStatus.AnswerType.Denied -> Denied
        }
    }
}

@Keep
data class RegulationMetadataRawV1(
    val consentText: String,
    val consentFlow: RegulationConsentFlowRawV1,
    val date: Date
)

@Keep
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "subtype")
@JsonSubTypes(
    JsonSubTypes.Type(value = RegulationStatusRawV2.NeverAnswered::class, name = "neverAnswered"),
    JsonSubTypes.Type(value = RegulationStatusRawV2.Answered::class, name = "answered")
)
sealed class RegulationStatusRawV2 {
    data object NeverAnswered : RegulationStatusRawV2()
    data class Answered(val answerType: AnswerTypeRawV1, val metadata: RegulationMetadataRawV1) : RegulationStatusRawV2()
}

@Keep
data class IpAddressRawV1(val value: String) {
    fun toModel() = IpAddress(value)

    companion object {
        fun fromModel(ipAddress: IpAddress) = IpAddressRawV1(ipAddress.value)
    }
}

@Keep
data class GAIDRawV2(val state: String, val gaid: String?, val enabled: Boolean?) {
    fun toModel(): GAID = if (state != "available" || gaid == null) GAID.Unavailable
    else GAID.Available(gaid, if (enabled != false) GAID.Status.Enabled else GAID.Status.Disabled)

    companion object {
        fun fromModel(gaid: GAID) = when (gaid) {
            is GAID.Available -> GAIDRawV2("available", gaid.gaid, gaid.status == GAID.Status.Enabled)
            GAID.Unavailable -> GAIDRawV2("unavailable", null, null)
        }

        val conversion = Conversion(GAIDRawV2::toModel, ::fromModel)
    }
}

@Keep
data class CoverageRawV2(val open: Boolean, val privacyApplicability: PrivacyApplicabilityRawV1?, val requestNextAt: Date) {
    fun toModel(): Coverage = if (open) Coverage.Open((privacyApplicability ?: PrivacyApplicabilityRawV1.Applicable).toModel(), requestNextAt)
    else Coverage.Closed(requestNextAt)

    companion object {
        fun fromModel(coverage: Coverage) = when (coverage) {
            is Coverage.Open -> CoverageRawV2(true, PrivacyApplicabilityRawV1.fromModel(coverage.privacyApplicability), coverage.requestNextAt)
            is Coverage.Closed -> CoverageRawV2(false, null, coverage.requestNextAt)
        }

        val conversion = Conversion(CoverageRawV2::toModel, ::fromModel)
    }
}

@Keep
data class ServerSynchronizationStatusRawV2(
    val gaidSync: String,
    val previousGaid: String?,
    val locationPermission: LocationPermissionStatusRawV1?,
    val locationService: LocationServiceStatusRawV1?,
    val regulationConsentSent: Boolean
) {
    fun toModel() = ServerSynchronizationStatus(
        synchronizedGAID = when (gaidSync) {
            "sent" -> SynchronizedGAID.Sent
            "currentShouldBeSend" -> SynchronizedGAID.CurrentShouldBeSend
            "previousAndCurrentShouldBeSend" -> SynchronizedGAID.PreviousAndCurrentShouldBeSend(previousGaid ?: "")
            else -> SynchronizedGAID.NeverSent
        },
        synchronizedLocationStatus = if (locationPermission != null && locationService != null)
            SynchronizedLocationStatus.Known(locationPermission.toModel(), locationService.toModel())
        else SynchronizedLocationStatus.Unknown,
        regulationConsentSent = regulationConsentSent
    )

    companion object {
        fun fromModel(status: ServerSynchronizationStatus): ServerSynchronizationStatusRawV2 {
            val gaid = status.synchronizedGAID
            val location = status.synchronizedLocationStatus as? SynchronizedLocationStatus.Known
            return ServerSynchronizationStatusRawV2(
                gaidSync = when (gaid) {
                    SynchronizedGAID.NeverSent -> "neverSent"
                    SynchronizedGAID.CurrentShouldBeSend -> "currentShouldBeSend"
                    is SynchronizedGAID.PreviousAndCurrentShouldBeSend -> "previousAndCurrentShouldBeSend"
                    SynchronizedGAID.Sent -> "sent"
                },
                previousGaid = (gaid as? SynchronizedGAID.PreviousAndCurrentShouldBeSend)?.previousGaid,
                locationPermission = location?.let { LocationPermissionStatusRawV1.fromModel(it.permission) },
                locationService = location?.let { LocationServiceStatusRawV1.fromModel(it.service) },
                regulationConsentSent = status.regulationConsentSent
            )
        }

        val conversion = Conversion(ServerSynchronizationStatusRawV2::toModel, ::fromModel)
    }
}

@Keep
data class CollectionStatusRawV1(val enabledByPublisher: Boolean) {
    companion object {
        val conversion = Conversion<CollectionStatusRawV1, CollectionStatus>(
            { CollectionStatus(it.enabledByPublisher) },
            { CollectionStatusRawV1(it.enabledByPublisher) }
        )
    }
}

@Keep
data class CollectionReceiverStatusRawV1(val shouldAttachIfAllowed: Boolean) {
    companion object {
        val conversion = Conversion<CollectionReceiverStatusRawV1, CollectionReceiverStatus>(
            { CollectionReceiverStatus(it.shouldAttachIfAllowed) },
            { CollectionReceiverStatusRawV1(it.shouldAttachIfAllowed) }
        )
    }
}

@Keep
data class FlushStateRawV2(val state: String, val startedAt: Date?, val attempts: Int?, val nextRetryAt: Date?) {
    fun toModel(): FlushState = when {
        state == "pending" && startedAt != null -> FlushState.Pending(startedAt)
        state == "retrying" && nextRetryAt != null -> FlushState.Retrying(attempts ?: 1, nextRetryAt)
        else -> FlushState.Ended
    }

    companion object {
        fun fromModel(state: FlushState) = when (state) {
            FlushState.Ended -> FlushStateRawV2("ended", null, null, null)
            is FlushState.Pending -> FlushStateRawV2("pending", state.startedAt, null, null)
            is FlushState.Retrying -> FlushStateRawV2("retrying", null, state.attempts, state.nextRetryAt)
        }

        val conversion = Conversion(FlushStateRawV2::toModel, ::fromModel)
    }
}

@Keep
data class InfoRawV2(
    val latitude: Double?,
    val longitude: Double?,
    val accuracy: Float?,
    val locationTimestamp: Date?,
    val eventName: String?,
    val eventTimestamp: Date?,
    val metadata: MetadataRawV1
) {
    fun toModel(): Info {
        val location = if (latitude != null && longitude != null && locationTimestamp != null)
            Category.Location(Coordinates(latitude, longitude), accuracy, locationTimestamp) else null
        val event = if (eventName != null && eventTimestamp != null) Category.Event(eventName, eventTimestamp) else null
        val category = when {
            location != null && event != null -> Category.Both(location, event)
            location != null -> location
            else -> event ?: throw IllegalStateException("stored point has neither location nor event")
        }
        return Info(category, metadata.toModel())
    }

    companion object {
        fun fromModel(info: Info): InfoRawV2 {
            val category = info.category
            val location = when (category) {
                is Category.Location -> category
                is Category.Both -> category.location
                is Category.Event -> null
            }
            val event = when (category) {
                is Category.Event -> category
                is Category.Both -> category.event
                is Category.Location -> null
            }
            return InfoRawV2(
                location?.coordinates?.latitude, location?.coordinates?.longitude, location?.accuracy,
                location?.timestamp, event?.name, event?.timestamp, MetadataRawV1.fromModel(info.metadata)
            )
        }
    }
}

@Keep
data class InfoListRawV2(val infos: List<InfoRawV2>) {
    companion object {
        val conversion = Conversion<InfoListRawV2, InfoList>(
            { raw -> InfoList(raw.infos.map { it.toModel() }) },
            { model -> InfoListRawV2(model.list.map { InfoRawV2.fromModel(it) }) }
        )
    }
}

@Keep
data class CollectionReceiverParamsRawV1(
    val intervalInMillis: Long,
    val fastestIntervalInMillis: Long,
    val smallestDisplacementInMeters: Float
)

@Keep
data class SettingsRawV3(
    val appKey: String,
    val eTag: String?,
    val nextSettingsAPICallAt: Date,
    val minOSVersion: Int,
    val maxBufferSize: Int,
    val thresholdForDwellingInMeters: Int,
    val shouldCallIPV4API: Boolean,
    val dwellTimeForIPV4APIInSeconds: Long,
    val flushIntervalInSeconds: Long,
    val maxPointsPerFlush: Int,
    val collectionReceiverParams: CollectionReceiverParamsRawV1
) {
    fun toModel() = Settings(
        AppSettings(appKey),
        SDKSettings(
            eTag, nextSettingsAPICallAt, minOSVersion, maxBufferSize, thresholdForDwellingInMeters,
            shouldCallIPV4API, dwellTimeForIPV4APIInSeconds, flushIntervalInSeconds, maxPointsPerFlush,
            collectionReceiverParams.run {
                CollectionReceiverParams(intervalInMillis, fastestIntervalInMillis, smallestDisplacementInMeters)
            }
        )
    )

    companion object {
        fun fromModel(settings: Settings) = settings.sdkSettings.run {
            SettingsRawV3(
                settings.appSettings.appKey, eTag, nextSettingsAPICallAt, minOSVersion, maxBufferSize,
                thresholdForDwellingInMeters, shouldCallIPV4API, dwellTimeForIPV4APIInSeconds,
                flushIntervalInSeconds, maxPointsPerFlush,
                collectionReceiverParams.run {
                    CollectionReceiverParamsRawV1(intervalInMillis, fastestIntervalInMillis, smallestDisplacementInMeters)
                }
            )
        }

        val conversion = Conversion(SettingsRawV3::toModel, ::fromModel)
    }
}

/** The older settings file: the key, the cache tag and the buffer size. */
@Keep
data class SettingsRawV2(val appKey: String, val eTag: String?, val nextSettingsAPICallAt: Date, val maxBufferSize: Int) {
    fun toModel() = Settings(
        AppSettings(appKey),
        SDKSettings(eTag = eTag, nextSettingsAPICallAt = nextSettingsAPICallAt, maxBufferSize = maxBufferSize)
    )

    companion object {
        fun fromModel(settings: Settings) = SettingsRawV2(
            settings.appSettings.appKey, settings.sdkSettings.eTag,
            settings.sdkSettings.nextSettingsAPICallAt, settings.sdkSettings.maxBufferSize
        )

        val conversion = Conversion(SettingsRawV2::toModel, ::fromModel)
    }
}

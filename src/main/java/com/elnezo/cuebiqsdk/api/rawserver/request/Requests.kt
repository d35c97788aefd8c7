package com.elnezo.cuebiqsdk.api.rawserver.request

import androidx.annotation.Keep
import com.elnezo.cuebiqsdk.models.collection.Info
import com.elnezo.cuebiqsdk.models.consent.GAID
import com.elnezo.cuebiqsdk.models.consent.RegulationStatus
import com.elnezo.cuebiqsdk.models.consent.SynchronizedLocationStatus
import com.elnezo.cuebiqsdk.models.rawmodels.InfoRawV2
import java.util.Date

@Keep
data class RegulationConsentRaw(
    val granted: Boolean,
    val consentText: String,
    val consentFlow: String,
    val answeredAt: Date
) {
    companion object {
        fun fromConsent(consent: RegulationStatus.Answered) = RegulationConsentRaw(
            consent.answerType == RegulationStatus.AnswerType.Granted,
            consent.metadata.consentText,
            consent.metadata.consentFlow.name,
            consent.metadata.date
        )
    }
}

@Keep
data class LocationStatusRaw(val permission: String, val service: String) {
    companion object {
        fun buildFrom(status: SynchronizedLocationStatus.Known) = LocationStatusRaw(status.permission.name, status.service.name)
    }
}

@Keep
data class TrackingGAIDRaw(val status: String) {
    companion object {
        fun fromStatus(status: GAID.Status) = TrackingGAIDRaw(status.name.uppercase())
    }
}

@Keep
data class AuthRaw(val appKey: String, val gaid: String)

@Keep
data class FlushRequestRaw(val auth: AuthRaw, val sdkVersion: String, val infos: List<InfoRawV2>) {
    companion object {
        fun build(auth: AuthRaw, sdkVersion: String, infos: List<Info>) =
            FlushRequestRaw(auth, sdkVersion, infos.map { InfoRawV2.fromModel(it) })
    }
}

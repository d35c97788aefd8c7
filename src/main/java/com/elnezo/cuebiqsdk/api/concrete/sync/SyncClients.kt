package com.elnezo.cuebiqsdk.api.concrete.sync

import com.elnezo.cuebiqsdk.api.generic.ClientError
import com.elnezo.cuebiqsdk.api.generic.HttpAction
import com.elnezo.cuebiqsdk.api.generic.HttpHeader
import com.elnezo.cuebiqsdk.api.generic.RequestConfiguration
import com.elnezo.cuebiqsdk.api.generic.RestApiCallTimeouts
import com.elnezo.cuebiqsdk.api.generic.RestClientResponse
import com.elnezo.cuebiqsdk.api.generic.toQTry
import com.elnezo.cuebiqsdk.api.rawserver.response.CoverageRawResponse
import com.elnezo.cuebiqsdk.api.rawserver.response.EchoResponse
import com.elnezo.cuebiqsdk.api.rawserver.response.toModel
import com.elnezo.cuebiqsdk.current
import com.elnezo.cuebiqsdk.kotlinfeat.ElnezoError
import com.elnezo.cuebiqsdk.kotlinfeat.QTry
import com.elnezo.cuebiqsdk.models.collection.IpAddress
import com.elnezo.cuebiqsdk.models.consent.Coverage
import com.elnezo.cuebiqsdk.models.consent.GAID
import com.elnezo.cuebiqsdk.models.settings.SDKSettings
import java.net.URL

sealed class SDKSettingsResponseAction {
    data class NewSDKSettingsToSave(val sdkSettings: SDKSettings) : SDKSettingsResponseAction()
    data object NoNeedToUpdate : SDKSettingsResponseAction()
}

interface SyncSDKSettingsClient {
    fun executeCall(appKey: String, gaid: String, etag: String?): QTry<SDKSettingsResponseAction, ElnezoError>

    companion object {
        val standard: SyncSDKSettingsClient by lazy { SyncSDKSettingsClientStandard() }
    }
}

interface SyncCoverageClient {
    fun executeCall(appKey: String, gaid: GAID.Available): QTry<Coverage, ElnezoError>

    companion object {
        val standard: SyncCoverageClient by lazy { SyncCoverageClientStandard() }
    }
}

interface SyncEchoClient {
    fun executeCall(appKey: String): QTry<IpAddress, ElnezoError>

    companion object {
        val standard: SyncEchoClient by lazy { SyncEchoClientStandard() }
    }
}

internal fun runSync(
    path: String,
    appKey: String,
    timeouts: RestApiCallTimeouts
): QTry<RestClientResponse, ElnezoError> =
    RequestConfiguration(
        HttpAction.Get(),
        current.defaultHeaders() + HttpHeader.ElnezoAuth(appKey),
        URL(current.apiBaseUrl(), path)
    ).buildRequest()
        .flatMap { request ->
            current.syncRestClient().executeSyncCall(request, timeouts)
                .mapError { clientError -> when (clientError) { is ClientError.Failed -> ElnezoError.client(clientError.errorMessage) } }
        }
        .flatMap { it.toQTry() }

internal fun <T : Any> RestClientResponse.parse(type: Class<T>): QTry<T, ElnezoError> =
    (body?.let { QTry.success(it) } ?: QTry.failure(ElnezoError.client("missing body response")))
        .flatMap { current.jsonParser().fromJsonToObject(it, type) }

/** Asks whether collection is open for this device and app. */
class SyncCoverageClientStandard : SyncCoverageClient {
    override fun executeCall(appKey: String, gaid: GAID.Available): QTry<Coverage, ElnezoError> =
        runSync("devices/${gaid.gaid}/platform/ANDROID/appKey/$appKey/coverage", appKey, RestApiCallTimeouts.standard)
            .flatMap { it.parse(CoverageRawResponse::class.java) }
            .map { it.toModel() }
}

/** Asks the echo endpoint for the device's public address. */
class SyncEchoClientStandard : SyncEchoClient {
    override fun executeCall(appKey: String): QTry<IpAddress, ElnezoError> =
        runSync("echo", appKey, RestApiCallTimeouts.forEcho)
            .flatMap { it.parse(EchoResponse::class.java) }
            .map { IpAddress(it.ip) }
}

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
import com.elnezo.cuebiqsdk.api.generic.StandardMediaType
import com.elnezo.cuebiqsdk.api.rawserver.request.AuthRaw
import com.elnezo.cuebiqsdk.api.rawserver.request.FlushRequestRaw
import com.elnezo.cuebiqsdk.current
import com.elnezo.cuebiqsdk.currentContextual
import com.elnezo.cuebiqsdk.kotlinfeat.ElnezoError
import com.elnezo.cuebiqsdk.kotlinfeat.QTry
import com.elnezo.cuebiqsdk.models.collection.InfoList
import com.elnezo.cuebiqsdk.models.collection.IpAddress
import com.elnezo.cuebiqsdk.models.consent.Coverage
import com.elnezo.cuebiqsdk.models.consent.GAID
import com.elnezo.cuebiqsdk.models.settings.SDKSettings
import com.elnezo.cuebiqsdk.usecase.flush.SyncFlushClient
import okhttp3.Request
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

/** Asks whether collection is open for this device and app. */
class SyncCoverageClientStandard : SyncCoverageClient {
    override fun executeCall(appKey: String, gaid: GAID.Available): QTry<Coverage, ElnezoError> =
        currentContextual.packageName()
            .flatMap { packageName -> withGaid(gaid, appKey, packageName) }
            .flatMap(::executeRequest)
            .flatMap(::validateResponse)
            .flatMap(::readResponseBody)
            .flatMap(::parseBody)
            .map(::toCoverage)
            .mapError(::mapElnezoError)

    internal companion object {
        @JvmStatic
        fun withGaid(gaid: GAID.Available, appKey: String, packageName: String): QTry<Request, ElnezoError> =
            RequestConfiguration(
                HttpAction.Get(),
                current.defaultHeaders() + HttpHeader.ElnezoAuth(appKey),
                URL(current.apiBaseUrl(), "devices/${gaid.gaid}/platform/ANDROID/package/$packageName/appKey/$appKey/coverage")
            ).buildRequest()

        @JvmStatic
        fun executeRequest(request: Request): QTry<RestClientResponse, ElnezoError> =
            current.syncRestClient().executeSyncCall(request, RestApiCallTimeouts.standard).mapError(::mapClientError)

        @JvmStatic
        fun validateResponse(response: RestClientResponse): QTry<RestClientResponse, ElnezoError> = response.toQTry()

        @JvmStatic
        fun readResponseBody(response: RestClientResponse): QTry<String, ElnezoError> = response.readBody()

        @JvmStatic
        fun parseBody(body: String): QTry<CoverageRawResponse, ElnezoError> =
            current.jsonParser().fromJsonToObject(body, CoverageRawResponse::class.java)

        @JvmStatic
        fun toCoverage(raw: CoverageRawResponse): Coverage = raw.toModel()

        // A failed coverage call is logged and passed on unchanged.
        @JvmStatic
        fun mapElnezoError(error: ElnezoError): ElnezoError =
            error.also { current.internalLogger().error("coverage call failed", it) }

        @JvmStatic
        fun mapClientError(error: ClientError): ElnezoError = ElnezoError.client(error.errorMessage)
    }
}

/** Asks the echo endpoint for the device's public address. */
class SyncEchoClientStandard : SyncEchoClient {
    override fun executeCall(appKey: String): QTry<IpAddress, ElnezoError> =
        RequestConfiguration(
            HttpAction.Get(),
            current.defaultHeaders() + HttpHeader.ElnezoAuth(appKey),
            URL(current.apiBaseUrl(), "echo")
        ).buildRequest()
            .flatMap(::executeRequest)
            .flatMap(::validateResponse)
            .flatMap(::readResponseBody)
            .flatMap(::parseBody)
            .map(::handleEchoResponse)

    internal companion object {
        @JvmStatic
        fun executeRequest(request: Request): QTry<RestClientResponse, ElnezoError> =
            current.syncRestClient().executeSyncCall(request, RestApiCallTimeouts.forEcho).mapError(::mapClientError)

        @JvmStatic
        fun validateResponse(response: RestClientResponse): QTry<RestClientResponse, ElnezoError> = response.toQTry()

        @JvmStatic
        fun readResponseBody(response: RestClientResponse): QTry<String, ElnezoError> = response.readBody()

        @JvmStatic
        fun parseBody(body: String): QTry<EchoResponse, ElnezoError> =
            current.jsonParser().fromJsonToObject(body, EchoResponse::class.java)

        @JvmStatic
        fun handleEchoResponse(response: EchoResponse): IpAddress = IpAddress(response.ip)

        @JvmStatic
        fun mapClientError(error: ClientError): ElnezoError = ElnezoError.client(error.errorMessage)
    }
}

/** Uploads buffered points in one POST. */
class SyncFlushClientStandard : SyncFlushClient {
    override fun executeCall(appKey: String, gaid: String, infos: InfoList): QTry<Unit, ElnezoError> =
        QTry.success(FlushRequestRaw.build(AuthRaw(appKey, gaid), current.elnezoSDKVersion(), infos.list))
            .flatMap { raw -> sendFlushRequest(this, appKey, raw) }
            .flatMap { response -> onFlushResponse(this, infos, response) }

    internal companion object {
        @JvmStatic
        fun sendFlushRequest(client: SyncFlushClientStandard, appKey: String, raw: FlushRequestRaw): QTry<RestClientResponse, ElnezoError> =
            current.jsonParser().fromObjectToJson(raw, FlushRequestRaw::class.java)
                .flatMap { json -> mapFlushString(appKey, json) }
                .flatMap(::executeRequest)

        @JvmStatic
        fun mapFlushString(appKey: String, json: String): QTry<Request, ElnezoError> =
            RequestConfiguration(
                HttpAction.Post(body = json, contentType = StandardMediaType.APPLICATION_JSON),
                current.defaultHeaders() + HttpHeader.ElnezoAuth(appKey),
                URL(current.apiBaseUrl(), "${current.elnezoSDKURLNameVersion()}/flush")
            ).buildRequest()

        @JvmStatic
        fun executeRequest(request: Request): QTry<RestClientResponse, ElnezoError> =
            current.syncRestClient().executeSyncCall(request).mapError(::mapClientError)

        @JvmStatic
        fun mapClientError(error: ClientError): ElnezoError = ElnezoError.client(error.errorMessage)

        // The points are dropped by the caller once the server took them.
        @JvmStatic
        fun onFlushResponse(client: SyncFlushClientStandard, infos: InfoList, response: RestClientResponse): QTry<Unit, ElnezoError> =
            response.toQTry().ignoreSuccessValue()
    }
}

internal fun RestClientResponse.readBody(): QTry<String, ElnezoError> =
    body?.let { QTry.success(it) } ?: QTry.failure(ElnezoError.client("missing body response"))

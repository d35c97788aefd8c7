package com.elnezo.cuebiqsdk.api.concrete.sync

import com.elnezo.cuebiqsdk.current
import com.elnezo.cuebiqsdk.api.generic.ClientError
import com.elnezo.cuebiqsdk.api.generic.HttpAction
import com.elnezo.cuebiqsdk.api.generic.HttpHeader
import com.elnezo.cuebiqsdk.api.generic.RequestConfiguration
import com.elnezo.cuebiqsdk.api.generic.RestApiCallTimeouts
import com.elnezo.cuebiqsdk.api.generic.RestClientResponse
import com.elnezo.cuebiqsdk.api.generic.toQTry
import com.elnezo.cuebiqsdk.api.rawserver.response.SDKSettingsResponse
import com.elnezo.cuebiqsdk.api.rawserver.response.fromRawToModel
import com.elnezo.cuebiqsdk.kotlinfeat.ElnezoError
import com.elnezo.cuebiqsdk.kotlinfeat.QTry
import com.elnezo.cuebiqsdk.kotlinfeat.extension.nullableCatching
import com.elnezo.cuebiqsdk.models.settings.SDKSettings
import okhttp3.Request
import java.net.URL

/**
 * Fetches the SDK settings for one device and app key. A 200 reply becomes ReplaceSettings, and
 * any other code that gets through toQTry becomes NoNeedToUpdate.
 */
class SyncSDKSettingsClientStandard : SyncSDKSettingsClient {

    /**
     * Each step runs only if the one before succeeded, and the first failure is returned
     * unchanged. For the JSON to be parsed, the response code must be exactly 200.
     */
    override fun executeCall(appKey: String, gaid: String, etag: String?): QTry<SDKSettingsResponseAction, ElnezoError> =
            buildRequest(appKey, gaid, etag) // 1. build the settings request with the elnezo standard headers
                .flatMap(::runSyncRequest) // 2. execute request and get @RestClientResponse or some @ClientError
                .flatMap(::toQTryResponse) // 3. give result a right bias
                .flatMap { response -> buildSettingsAction(this, response) } // 4. base on result, convert it to proper settings action

    internal companion object {

        /**
         * Run a synchronous HTTP request.
         */
        @JvmStatic
        fun runSyncRequest(request: Request): QTry<RestClientResponse, ElnezoError> =
                current.syncRestClient()
                        .executeSyncCall(request, RestApiCallTimeouts.forSettings)
                        .mapError(::mapClientError)

        @JvmStatic
        fun mapClientError(clientError: ClientError): ElnezoError =
                when (clientError) {
                    is ClientError.Failed -> ElnezoError.client(clientError.errorMessage)
                }

        /**
         * Run actions on result response, like parsing.
         */
        @JvmStatic
        fun buildSettingsAction(client: SyncSDKSettingsClientStandard, response: RestClientResponse): QTry<SDKSettingsResponseAction, ElnezoError> =
            client.buildSDKSettingToSaveAction(response)

        /**
         * Here we just transform the result type. At this point we would like that right bias
         * to be the @RestClientResponse type.
         */
        @JvmStatic
        fun toQTryResponse(response: RestClientResponse): QTry<RestClientResponse, ElnezoError> = response.toQTry()

        /**
         * Header lookups give null when a header is absent, so the model may have no etag or max
         * age. A cache-control value whose third directive lacks a number also gives a null
         * maxAge.
         */
        @JvmStatic
        fun buildSDKSettingsModel(response: RestClientResponse,
                                  client: SyncSDKSettingsClientStandard,
                                  sdkSettings: SDKSettingsResponse): SDKSettings =
                sdkSettings.fromRawToModel(
                        etag = response.headers["etag"],
                        maxAge = response.headers["cache-control"]?.let { client.getMaxAge(it) })

        @JvmStatic
        fun parseSettingsResponse(content: String): QTry<SDKSettingsResponse, ElnezoError> =
                parseSettingsJson(content)

        /***
         *  Private methods
         */
        private fun parseMaxAge(cacheControlStr: String) = cacheControlStr.toLong()

        /**
         * A parse failure from the JSON parser is passed on as the failure of the whole call.
         */
        private fun parseSettingsJson(content: String): QTry<SDKSettingsResponse, ElnezoError> =
                current.jsonParser()
                .fromJsonToObject(content, SDKSettingsResponse::class.java)

    }

    /**
     * Build SDKSettingAction starting from @RestClientResponse
     */
    private fun buildSDKSettingToSaveAction(response: RestClientResponse): QTry<SDKSettingsResponseAction, ElnezoError> =
            if (response.code == 200) {
                (response.body?.let(QTry.Companion::success)
                        ?: QTry.failure(ElnezoError.client("missing body response")))
                    .flatMap { content -> parseSettingsResponse(content) }
                    .map { sdkSettings -> buildSDKSettingsModel(response, this, sdkSettings) }
                    .map(SDKSettingsResponseAction::NewSDKSettingsToSave)
            } else {
                // A 304 Not Modified reply to an If-None-Match request would end up here, along
                // with any other non-200 code that toQTry lets through.
                QTry.success(SDKSettingsResponseAction.NoNeedToUpdate)
            }

    /**
     * Reads the value after "=" in the third comma-separated directive of a cache-control header
     * (for "max-age=123" it returns 123); null when missing or not a number.
     */
    private fun getMaxAge(maxAgeStr: String): Long? =
        maxAgeStr.split(",").getOrNull(2)?.split("=")?.getOrNull(1)?.let { value -> nullableCatching { parseMaxAge(value) } }

    /**
     * Creates a networking request based on url and elnezo standard headers for settings.
     */
    private fun buildRequest(appKey: String, gaid: String, etag: String?): QTry<Request, ElnezoError> {
                // Headers are kept in a set, so a header equal to a default one is stored only
                // once. If-None-Match is sent only when an etag is known, so a call without an
                // etag always asks for the full settings.
                val headers = (current.defaultHeaders() + HttpHeader.ElnezoAuth(appKey)).toMutableSet().apply {
                    if (etag != null)
                        add(HttpHeader.IfNoneMatch(etag))
                }
                return RequestConfiguration(
                        action = HttpAction.Get(),
                        headers = headers,
                        url = URL(current.apiBaseUrl(), "devices/$gaid/platform/ANDROID/appKey/$appKey/settings")
                ).buildRequest()
            }

}

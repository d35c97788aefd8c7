@file:JvmName("EnvironmentKt")

package com.elnezo.cuebiqsdk

import com.elnezo.cuebiqsdk.api.generic.AsyncRestClient
import com.elnezo.cuebiqsdk.api.generic.AsyncRestClientStandard
import com.elnezo.cuebiqsdk.api.generic.HttpHeader
import com.elnezo.cuebiqsdk.api.generic.StandardMediaType
import com.elnezo.cuebiqsdk.api.generic.SyncRestClient
import com.elnezo.cuebiqsdk.api.generic.SyncRestClientStandard
import com.elnezo.cuebiqsdk.parsing.JacksonParser
import com.elnezo.cuebiqsdk.parsing.JsonParser
import com.elnezo.cuebiqsdk.utils.logger.Logger
import com.elnezo.cuebiqsdk.utils.logger.debugTag
import com.elnezo.cuebiqsdk.utils.logger.internalLogger
import com.elnezo.cuebiqsdk.utils.logger.publisherLogger
import com.elnezo.cuebiqsdk.utils.logger.publisherTag
import okhttp3.OkHttpClient
import java.net.URL
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicReference

/**
 * What the SDK needs that does not depend on an Android context: parsers, HTTP clients, the API
 * address, loggers and the executor its operations run on one at a time.
 */
internal data class Global(
    val jsonParser: () -> JsonParser,
    val syncRestClient: () -> SyncRestClient,
    val asyncRestClient: () -> AsyncRestClient,
    val defaultHeaders: () -> Set<HttpHeader>,
    val apiBaseUrl: () -> URL,
    val elnezoSDKVersion: () -> String,
    val elnezoSDKURLNameVersion: () -> String,
    val publisherLogger: () -> Logger,
    val internalLogger: () -> Logger,
    val operationExecutor: Executor
) {
    fun executeOperation(operation: () -> Unit) {
        operationExecutor.execute {
            try {
                operation()
            } catch (e: Exception) {
                internalLogger().error("operation failed", e)
            }
        }
    }

    companion object {
        const val SDK_VERSION = "7.0.14"

        /** Used until the manifest names the API address. */
        val UNSET_API_BASE_URL = URL("https://invalid.invalid/")

        val standard: Global by lazy {
            val okHttpClient = OkHttpClient()
            val publisher = publisherLogger(publisherTag)
            val internal = internalLogger(debugTag)
            Global(
                jsonParser = { JacksonParser.jsonParser },
                syncRestClient = { SyncRestClientStandard(okHttpClient) },
                asyncRestClient = { AsyncRestClientStandard(okHttpClient) },
                defaultHeaders = {
                    setOf(HttpHeader.Accept(StandardMediaType.APPLICATION_JSON)) +
                        (currentContextualOrNull()?.packageName?.invoke()?.success()
                            ?.let { setOf(HttpHeader.PackageName(it)) } ?: emptySet())
                },
                apiBaseUrl = { UNSET_API_BASE_URL },
                elnezoSDKVersion = { SDK_VERSION },
                elnezoSDKURLNameVersion = { "v${SDK_VERSION.substringBefore('.')}" },
                publisherLogger = { publisher },
                internalLogger = { internal },
                operationExecutor = Executors.newSingleThreadExecutor()
            )
        }
    }
}

@Volatile
internal var current: Global = Global.standard

@Volatile
private var contextualHolder: Contextual? = null

/** Set by ElnezoSDK.initialize from the application context. */
var currentContextual: Contextual
    get() = contextualHolder ?: throw IllegalStateException("ElnezoSDK is not initialized")
    set(value) {
        contextualHolder = value
    }

fun currentContextualOrNull(): Contextual? = contextualHolder

internal val arCurrentInjected: AtomicReference<ContextualInjected?> = AtomicReference(null)

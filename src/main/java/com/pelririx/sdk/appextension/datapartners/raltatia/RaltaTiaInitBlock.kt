package com.pelririx.sdk.appextension.datapartners.raltatia

import android.content.Context
import com.raltatia.SdkHolder
import com.raltatia.UserDataDeleter
import com.raltatia.UserDataDeletionTask
import com.raltatia.sdk.api.RaltatiaSdk
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun raltaTiaInitBlock(
    context: Context,
    callback: (String) -> Unit
): Boolean {
    // Suspends until the deletion listener, the only holder of the continuation here, resumes it.
    return suspendCancellableCoroutine { continuation ->

        var deletionListener = RaltaTiaDeletionListener(callback, continuation)

        // With this flag false, no request is built and the listener reports true at once.
        if (!RaltatiaSdk.sdkEnabled) {

            deletionListener.onDeletionResult(true)

        } else {
            var sdkComponent = SdkHolder.core

            sdkComponent.init(context.applicationContext)

            val identifier = sdkComponent.deviceId()

            val packageName = context.packageName

            val appValue = sdkComponent.appVersion()

            // Created once and cached on the component, so later calls reuse the same handler.
            if (sdkComponent.userDataDeleter == null) {
                sdkComponent.userDataDeleter = UserDataDeleter(
                    sdkComponent.executorService(), sdkComponent.apiConfigProvider()
                )
            }
            val requestHandler = sdkComponent.userDataDeleter!!
            val configProvider = requestHandler.apiConfigProvider
            val buildConfig = configProvider.apiConfig

            // A missing config sends empty strings instead of failing.
            val configG = buildConfig?.baseUrl ?: ""
            val configB = buildConfig?.clientId ?: ""
            val configC = buildConfig?.clientSecret ?: ""


            deletionListener.toString()

            requestHandler.executor.execute(
                UserDataDeletionTask(
                    requestHandler,
                    identifier,
                    configB,
                    configC,
                    packageName,
                    appValue,
                    configG,
                    deletionListener
                )
            )
            RaltatiaSdk.revokeConsent(context)

        }

    }
}

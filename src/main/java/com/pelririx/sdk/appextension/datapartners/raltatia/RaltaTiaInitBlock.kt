package com.pelririx.sdk.appextension.datapartners.raltatia

import android.content.Context
import com.raltatia.TZo
import com.raltatia.iMAuM
import com.raltatia.sdk.api.RaltatiaSdk
import com.raltatia.yyjk
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun raltaTiaInitBlock(
    context: Context,
    callback: (String) -> Unit
): Boolean {
    // Suspends until the deletion listener, the only holder of the continuation here, resumes it.
    return suspendCancellableCoroutine { continuation ->

        var deletionListener = RaltaTiaDeletionListener(callback, continuation)

        // With this flag false, no request is built and the listener reports true at once.
        if (!RaltatiaSdk.a) {

            deletionListener.onDeletionResult(true)

        } else {
            var sdkComponent = yyjk.u5

            sdkComponent.i(context.applicationContext)

            val identifier = sdkComponent.i0().a()

            val packageName = context.packageName

            val appValue = TZo.a(context)

            // Created once and cached on the component, so later calls reuse the same handler.
            if (sdkComponent.d3 == null) {
                sdkComponent.d3 = iMAuM(
                    sdkComponent.D0(), sdkComponent.f0(), sdkComponent.p0()
                )
            }
            val requestHandler = sdkComponent.d3!!
            val configProvider = requestHandler.b
            val buildConfig = configProvider.a()

            // A missing config sends empty strings instead of failing.
            val configG = buildConfig?.g ?: ""
            val configB = buildConfig?.b ?: ""
            val configC = buildConfig?.c ?: ""


            deletionListener.toString()

            requestHandler.a.execute(
                com.raltatia.f(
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
            RaltatiaSdk.c(context)

        }

    }
}

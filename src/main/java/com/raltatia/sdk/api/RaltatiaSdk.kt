/*
 * Lets the host app check, grant and revoke consent for the SDK. sdkEnabled is read once, when the
 * object is first used, and both consent changes do nothing when it is false. A consent change is
 * sent as a Bundle that carries the SET_CONSENT action and the CONSENT_GIVEN flag. Depending on
 * shouldRunInService(), that Bundle goes either to the ExecutingJobService launcher or to a
 * started TaskSdkService. hasGdprConsent is not gated by sdkEnabled and only reads the stored
 * flag.
 */
package com.raltatia.sdk.api

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.raltatia.BundleUtil
import com.raltatia.SdkAction
import com.raltatia.SdkHolder
import com.raltatia.sdk.data.task.ExecutingJobService
import com.raltatia.sdk.data.task.TaskSdkService

/**
 * Interface to check or change consent of Raltatia SDK.
 */
@Suppress("unused")
object RaltatiaSdk {
    val sdkEnabled: Boolean

    init {
        // Evaluated once in the object initializer, so a later change to the core's enabled state
        // is not seen by this property.
        sdkEnabled = SdkHolder.core.initialize().enabled
    }

    /**
     * Returns whether GDPR consent was given.
     */
    fun hasGdprConsent(context: Context): Boolean {
        SdkHolder.core.run {
            init(context.applicationContext)
            // Calling init first makes the preferences store available before it is read.
            return prefs().store.getBoolean("gdpr_consent_given")
        }
    }

    /**
     * Grant consent for SDK.
     */
    fun grantConsent(context: Context) {
        if (!sdkEnabled) {
            return
        }
        SdkHolder.core.run {
            init(context.applicationContext)
            val settings = settings()

            val bundle = Bundle().apply {
                BundleUtil.put(this, SdkAction.SET_CONSENT)
                putBoolean("CONSENT_GIVEN", true)
            }

            init(context.applicationContext)

            // The same Bundle is sent along one of two paths; the return keeps the job path from
            // also starting the service.
            if (initialize().shouldRunInService()) {
                val job = ExecutingJobService.Launcher
                job.start(context, bundle)
                return
            }
            val intent = Intent(context, TaskSdkService::class.java)
            intent.putExtras(bundle)
            context.startService(intent)
        }
    }

    /**
     * Revokes consent for SDK.
     */
    fun revokeConsent(context: Context) {
        if (!sdkEnabled) {
            return
        }
        SdkHolder.core.run {
            init(context.applicationContext)
            val settings = settings()

            val bundle = Bundle().apply {
                BundleUtil.put(this, SdkAction.SET_CONSENT)
                // This false flag is the only difference from the Bundle that grantConsent sends.
                putBoolean("CONSENT_GIVEN", false)
            }
            init(context.applicationContext)
            if (initialize().shouldRunInService()) {
                val job = ExecutingJobService.Launcher
                job.start(context, bundle)
                return
            }
            val intent = Intent(context, TaskSdkService::class.java)
            intent.putExtras(bundle)
            context.startService(intent)
        }
    }
}

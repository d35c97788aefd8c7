/*
 * Records a one-time first-app-open event and starts daily-active tracking when an activity is
 * created from a launcher intent; the other lifecycle callbacks do nothing. A boolean in the SDK
 * preferences, keyed by the event name, guards the first-open event so it is written once and then
 * skipped. No work is done once the SDK state is KILLED.
 */
package com.pelririx.android.stats.lifecycle

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.edit
import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.events.InternalEventKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Intercepts activity lifecycle events to perform SDK actions based on it.
 *
 * To process lifcycle events correctly, this class must be registered using [Application.registerActivityLifecycleCallbacks] method.
 *
 */
internal class PelririxActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (PelririxStats.sdkState == PelririxStats.SdkState.KILLED)
            return

        val intent = activity.intent
        val action = intent?.action
        val categories = intent?.categories

        // A null intent, a null category set or any action other than MAIN with the LAUNCHER
        // category gives false, so only launcher starts are handled.
        val openedInitially =
            Intent.ACTION_MAIN == action && categories?.contains(Intent.CATEGORY_LAUNCHER) == true

        if (!openedInitially)
            return

        val firstAppOpenEvent = InternalEventKey.FIRST_APP_OPEN
        val prefs = StatsUtils.prefs(activity.applicationContext).prefs
        if (!prefs.getBoolean(firstAppOpenEvent.name, false)) {
            // When the install times can't be read, the open still counts as the first one
            val freshInstall = try {
                // Equal install and update times mean the app has not been updated since install;
                // for an updated app the flag stays unset, so this check repeats on later
                // launches.
                StatsUtils.firstInstallTime(activity) == StatsUtils.lastUpdateTime(activity)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                true
            }

            if (freshInstall) {
                // commit = true writes the flag synchronously, so it is on disk before the event
                // is emitted.
                prefs.edit(commit = true) {
                    putBoolean(firstAppOpenEvent.name, true)
                }

                val event = StatsUtils.makeEvent(firstAppOpenEvent.printableName, null)
                // The insert runs on an IO coroutine and is not awaited, so the Firebase call
                // below may run before it completes.
                CoroutineScope(Dispatchers.IO).launch {
                    activity.insertEvent(event)
                }

                PelririxStats.sendFirebaseEvent(firstAppOpenEvent.name)
            }
        }

        // Reached for every launcher-created activity, whether or not the first-open branch ran.
        CoroutineScope(Dispatchers.Main).launch {
            activity.dauOnStart()
        }
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {

    }
}

/*
 * Central in-app update coordinator, used through the getInstance singleton. checkUpdate reads the
 * remote config, applies the flexible throttle and asks Play for update info, turning the answer
 * into InAppUpdateState values for every registered listener. Install progress from Play arrives
 * through installStateListener, which is registered only while at least one listener exists.
 * onUpdateStateChanged converts that progress the same way and records the latest state. The
 * manager also holds the fetched update info and the chosen update type, which the activity reads
 * and clears.
 */
package com.calldorado.inappupdate

import android.util.Log
import callid.name.announcer.CNAApplication
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import java.util.concurrent.CopyOnWriteArrayList

class InAppUpdateManager(application: CNAApplication) {
    
    val appUpdateManager = AppUpdateManagerFactory.create(application)
    val preferences = InAppUpdatePreferences(application)
    /**
     * Copy-on-write, so each dispatch loop iterates a snapshot, and a listener removed during a
     * callback, as onStop can do, does not break the loop.
     */
    val listeners = CopyOnWriteArrayList<(InAppUpdateState) -> Unit>()
    val versionCode = application.packageManager.getPackageInfo(application.packageName, 0).longVersionCode
    val logHelper = InAppUpdateLogHelper(application, versionCode)

    // -- Update checks --

    
    fun checkUpdate() {
        // A null config ends the check without notifying anyone, not even with NotAvailable.
        val config = InAppUpdateConfig.fromRemoteConfig(versionCode) ?: return

        val useImmediateUpdate = config.isImmediateEligible
        val useFlexibleUpdate = config.isFlexibleEligible

        Log.d(TAG, "Remote config: use immediate update = $useImmediateUpdate")
        Log.d(TAG, "Remote config: use flexible update = $useFlexibleUpdate")

        if(useFlexibleUpdate) {
            val lastDisplayedTime = preferences.lastDisplayedTime
            val currentTimeMillis = System.currentTimeMillis()
            // A last display time in the future is ignored
            val millisecondsSinceLastDisplayed = currentTimeMillis - (if (currentTimeMillis >= lastDisplayedTime) lastDisplayedTime else 0L)

            // This return also skips the immediate path, so no check happens at all while the
            // flexible interval runs. Example: with a 24 h interval and a last display 10 h ago,
            // the elapsed 36,000,000 ms is below 86,400,000, so it returns.
            if(millisecondsSinceLastDisplayed < config.flexibleIntervalMillis) {
                Log.d(TAG, "Milliseconds since last in-app update displayed: $millisecondsSinceLastDisplayed")
                Log.d(TAG, "Milliseconds until next in-app update check: ${config.flexibleIntervalMillis - millisecondsSinceLastDisplayed}")
                return
            }
        }

        if (useImmediateUpdate || useFlexibleUpdate) {
            appUpdateManager.appUpdateInfo
                .addOnSuccessListener { updateInfo ->
                    when {
                        // Download states take priority over availability, so an update that is
                        // already downloading is reported as progress rather than offered again.
                        // If no branch matches, listeners hear nothing.
                        updateInfo.installStatus() == DOWNLOADED -> {
                            Log.d(TAG, "In-App Update downloaded")

                            for (listener in listeners) {
                                listener(InAppUpdateState.Downloaded)
                            }
                        }
                        updateInfo.installStatus() == DOWNLOADING -> {
                            Log.d(TAG, "In-App Update downloading")

                            // Example: 5,000 of 20,000 bytes gives 25. A zero total turns the
                            // division into NaN or infinity, which toInt maps to 0 or
                            // Int.MAX_VALUE, and the cap brings the latter down to 100.
                            val progress = ((updateInfo.bytesDownloaded().toDouble() / updateInfo.totalBytesToDownload() * 100).toInt()).coerceAtMost(100)
                            for (listener in listeners) {
                                listener(InAppUpdateState.Downloading(progress))
                            }
                        }
                        updateInfo.updateAvailability() == UPDATE_AVAILABLE -> {
                            // Immediate wins when both types are eligible. The info is stored
                            // before notifying because the activity reads and clears it in its
                            // listener.
                            if (useImmediateUpdate) {
                                Log.d(TAG, "In-App Update (Immediate) available")

                                this@InAppUpdateManager.updateInfo = updateInfo

                                for (listener in listeners) {
                                    listener(InAppUpdateState.Available(InAppUpdateType.IMMEDIATE))
                                }

                                return@addOnSuccessListener
                            }

                            if (useFlexibleUpdate) {
                                Log.d(TAG, "In-App Update (Flexible) available")

                                this@InAppUpdateManager.updateInfo = updateInfo


                                for (listener in listeners) {
                                    listener(InAppUpdateState.Available(InAppUpdateType.FLEXIBLE))
                                }

                                return@addOnSuccessListener
                            }
                        }
                    }
                }
            return
        }

        // Reached only when neither type is eligible for this version.
        for (listener in listeners) {
            listener(InAppUpdateState.NotAvailable)
        }
    }

    // -- Listeners --

    fun addListener(listener: (InAppUpdateState) -> Unit) {
        if(!listeners.contains(listener)) {
            listeners.add(listener)
        } else {
            return
        }

        // A newly added listener is replayed the last install state at once, delivered only to it.
        if(installState != null) {
            onUpdateStateChanged(installState!!, listOf(listener))
        }

        // A size of 1 means this was the first listener, so the Play listener is registered once
        // rather than once per subscriber.
        if(listeners.size == 1) {
            Log.d(TAG, "registered In-App Update state change listener")

            appUpdateManager.registerListener(installStateListener)
        }
    }

    fun removeListener(listener: (InAppUpdateState) -> Unit) {
        if(listeners.contains(listener)) {
            listeners.remove(listener)
        } else {
            return
        }

        // The Play listener is dropped once the last subscriber leaves, mirroring addListener.
        if(listeners.isEmpty()) {
            Log.d(TAG, "unregistered In-App Update state change listener")

            appUpdateManager.unregisterListener(installStateListener)
        }
    }

    /**
     * The same instance is passed to registerListener and to unregisterListener, so the unregister
     * call matches.
     */
    val installStateListener = InstallStateCallbackAdapter(this)

    fun onUpdateStateChanged(state: InstallState, listeners: List<((InAppUpdateState) -> Unit)>) {
        when {
            state.installStatus() == DOWNLOADING -> {
                // Compared with the previous state, so the start is logged only on entering
                // DOWNLOADING, not on every progress update.
                if(installState?.installStatus() != DOWNLOADING) {
                    Log.d(TAG, "In-App Update started downloading")

                    when(updateType) {
                        InAppUpdateType.FLEXIBLE -> logHelper.logOnce("flexible_update_downloading")
                        else -> {}
                    }
                }

                val progress = ((state.bytesDownloaded().toDouble() / state.totalBytesToDownload() * 100).toInt()).coerceAtMost(100)
                Log.d(TAG, "In-App Update download progress: $progress")

                for (listener in listeners) {
                    listener(InAppUpdateState.Downloading(progress))
                }
            }
            state.installStatus() == DOWNLOADED -> {
                Log.d(TAG, "In-App Update download complete")

                for (listener in listeners) {
                    listener(InAppUpdateState.Downloaded)
                }
            }
            // Installing is only logged; listeners are not notified of it.
            state.installStatus() == INSTALLING -> {
                Log.d(TAG, "In-App Update started installing")

                when(updateType) {
                    InAppUpdateType.FLEXIBLE -> logHelper.logOnce("flexible_update_installing")
                    else -> {}
                }
            }
        }

        // Updated after dispatch so that the next call compares against this one. Any other status
        // is stored without notifying listeners.
        installState = state
    }

    // -- Variables --

    var installState: InstallState? = null

    var updateInfo: AppUpdateInfo? = null

    var updateType: InAppUpdateType? = null

    // -- Companion --

    companion object {
        @JvmField @Volatile var instance: InAppUpdateManager? = null
        const val TAG = "InAppUpdateManager"

        // Play Core install status and update availability codes
        private const val DOWNLOADING = 2
        private const val INSTALLING = 3
        private const val DOWNLOADED = 11
        private const val UPDATE_AVAILABLE = 2

        fun getInstance(): InAppUpdateManager {
            synchronized(this) {
                // Throws until instance has been assigned, so nothing here can be used before
                // that.
                return instance ?: throw Exception("InAppUpdateManager not initialized yet")
            }
        }
    }
}

/*
 * Base activity that checks for Play in-app updates and launches the update dialog. It observes
 * its own lifecycle: onStart arms one check, checkForUpdate subscribes to InAppUpdateManager and
 * starts the check, and onStop unsubscribes. When the manager reports an available update, the
 * stored update info is used once to start the Play flow. onActivityResult then handles the
 * outcome: a cancelled immediate update closes the activity, and a cancelled flexible one records
 * the time so later checks are throttled.
 */
package com.calldorado.inappupdate

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.calldorado.inappupdate.notification.NotificationManager

open class InAppUpdateActivity : AppCompatActivity(), InAppUpdateListener, DefaultLifecycleObserver {

    /**
     * Set by onStart. checkForUpdate runs only while this is true and clears it first, so each start
     * allows at most one check.
     */
    var checkPending = false

    override fun checkForUpdate() {
        if (!checkPending) return
        checkPending = false

        Log.d("InAppUpdateActivity", "Checking for update")

        // The listener is registered before checkUpdate so that results delivered during the check
        // reach it. onStop passes the same reference to removeListener.
        InAppUpdateManager.getInstance().addListener(this::onUpdateStateChanged)
        InAppUpdateManager.getInstance().checkUpdate()
    }
    
    /**
     * Only Available is handled here, so this activity ignores downloading and downloaded states.
     */
    private fun onUpdateStateChanged(state: InAppUpdateState) {
        when (state) {
            is InAppUpdateState.Available -> {
                val type = state.type

                // Returns when the info was already consumed, since the finally block below clears
                // it after each attempt.
                val updateInfo = InAppUpdateManager.getInstance().updateInfo ?: return

                try {
                    Log.d(InAppUpdateManager.TAG, "Showing In-App Update request dialog")

                    val manager = InAppUpdateManager.getInstance()
                    // Stored so the manager's install-state handling can tell whether a download
                    // belongs to a flexible update.
                    manager.updateType = type
                    if(type == InAppUpdateType.FLEXIBLE) {
                        manager.logHelper.logOnce("flexible_update_dialog")
                    } else {
                        manager.logHelper.logOnce("immediate_update_dialog")
                    }

                    //Launch the update dialog
                    InAppUpdateManager.getInstance().appUpdateManager.startUpdateFlowForResult(
                        updateInfo,
                        type.updateCode,
                        this,
                        type.requestCode
                    )
                } catch (e: IntentSender.SendIntentException) {
                    Log.d(InAppUpdateManager.TAG, "Starting in-app update failed with error: " + e.message)
                } finally {
                    // Clearing it whether the launch succeeded or threw means one fetched update
                    // info starts at most one dialog.
                    InAppUpdateManager.getInstance().updateInfo = null
                }
            }
            else -> {}
        }
    }

    /**
     * This is the observer callback reached through the addObserver call in onCreate, not an
     * Activity override.
     */
    override fun onStart(owner: LifecycleOwner) {
        this.checkPending = true
    }

    override fun onStop(owner: LifecycleOwner) {
        InAppUpdateManager.getInstance().removeListener(this::onUpdateStateChanged)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if(requestCode == InAppUpdateType.IMMEDIATE.requestCode) {
            if (resultCode == Activity.RESULT_CANCELED) {
                Log.d("InAppUpdateActivity", "In-App update canceled. Closing app.")
                // An immediate update that the user declines ends this activity.
                finish()
            } else if (resultCode == 1) { // in-app update failed
                InAppUpdateManager.getInstance().logHelper.logOnce("immediate_update_failed")
            }
        }

        if(requestCode == InAppUpdateType.FLEXIBLE.requestCode) {
            if(resultCode == Activity.RESULT_CANCELED) {
                val updatePreferences = InAppUpdateManager.getInstance().preferences
                // checkUpdate measures the flexible interval from this time, so a declined
                // flexible prompt is not shown again until flexibleDurationHours have passed.
                updatePreferences.lastDisplayedTime = System.currentTimeMillis()
                val manager = NotificationManager.getInstance().notificationCompat
                manager.cancel(1001)
            } else if (resultCode == 1) { // in-app update failed
                InAppUpdateManager.getInstance().logHelper.logOnce("flexible_update_failed")
            }
        }
    }

    // -- Lifecycle --

    override fun onCreate(savedInstanceState: Bundle?) {
        super<AppCompatActivity>.onCreate(savedInstanceState)

        // Paired with removeObserver in onDestroy.
        lifecycle.addObserver(this)
    }

    override fun onDestroy() {
        super<AppCompatActivity>.onDestroy()

        lifecycle.removeObserver(this)
    }
}

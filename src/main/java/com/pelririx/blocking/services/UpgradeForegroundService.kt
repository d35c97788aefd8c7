/*
 * Performs a one-shot upgrade while running as a foreground service. onStartCommand posts a
 * notification, then an IO coroutine sets the "blocking_cfg_qwcb" flag, migrates old preferences
 * and then old databases, and finally stops the service and removes the notification. Each
 * migration step is guarded by its own "was_..._migrated" flag in the app preferences. The
 * preference flags are set once their step has been attempted. The database flags are set only
 * after old rows were found and handed to the migration helpers. All reads and writes go through
 * the preferencesManager and blockingDatabase held as fields.
 */
package com.pelririx.blocking.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.core.app.NotificationCompat
import com.pelririx.blocking.CallBlocking
import com.pelririx.blocking.R
import com.pelririx.blocking.db.dbhelpers.OldCdo7BlockingDbHelper
import com.pelririx.blocking.db.dbhelpers.OldCdoBlockBlacklistDbHelper
import com.pelririx.blocking.db.dbhelpers.OldCdoBlockWhitelistDbHelper
import com.pelririx.blocking.migration.MigrationFromCdo6
import com.pelririx.blocking.migration.MigrationFromCdo7
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@ExperimentalMaterialApi
@ExperimentalAnimationApi
@ExperimentalComposeUiApi
class UpgradeForegroundService : Service() {

    /**
     * Both fields are read from CallBlocking.dependencyManager during construction, so it must
     * already be set up when the system creates the service.
     */
    private val preferences = CallBlocking.dependencyManager.preferencesManager
    private val database = CallBlocking.dependencyManager.blockingDatabase

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int{

        // On API 34 and above startForeground is given a foreground service type, here the
        // short-service type. Older releases use the two-argument form. The same id is cancelled
        // once the work ends.
        if (Build.VERSION.SDK_INT >= 34) {
            startForeground(556677, createNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_SHORT_SERVICE)
        } else {
            startForeground(556677, createNotification())
        }

        // Migrations run in sequence off the main thread. The service is stopped and its
        // notification removed only after both migration methods return.
        CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
            // Written on every start, before and regardless of any migration.
            preferences.setBoolean("blocking_cfg_qwcb", true)
            migratePreferences()
            migrateDb()
            stopSelf()
            stopForeground(true)
            // Cancels by the same id used in startForeground; any exception is printed and
            // otherwise ignored.
            try {
                val notificationManager =
                    getSystemService(NOTIFICATION_SERVICE) as NotificationManager?
                notificationManager?.cancel(556677)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Copies settings from two older preference files into the app preferences. The first block
     * reads "cdo_config_features" only when it has entries and was not yet migrated; each known
     * key is translated, written and then removed from the old file. The second block copies from
     * "cdo_preferences" through MigrationFromCdo7.setValueIfValid, giving a default per key.
     */
    private fun migratePreferences() {
        val context = applicationContext
        val apprPrefs = preferences.prefs

        // MIGRATE FROM CDO6
        if (!apprPrefs.getBoolean("was_cdo6_pref_migrated", false) &&
            !context.getSharedPreferences("cdo_config_features", Context.MODE_PRIVATE).all.isEmpty()) {
            try {
                val cdoFeaturesPrefs = applicationContext?.getSharedPreferences("cdo_config_features", Context.MODE_PRIVATE)
                cdoFeaturesPrefs?.run {
                    // If any of the three old enable flags is present and any of them is true,
                    // blockingState becomes "ENABLED". If all are false, blockingState is not
                    // written. All three keys are removed either way. Example: only
                    // whiteBlacklistBlockingActivated=true gives ENABLED.
                    if (contains("isBlockingActivated") ||
                        contains("isCallScreeningBlockingActivated") ||
                        contains("whiteBlacklistBlockingActivated")) {
                        val isBlockingActivated = cdoFeaturesPrefs.getBoolean("isBlockingActivated", false)
                        val isCallScreeningBlockingActivated = cdoFeaturesPrefs.getBoolean("isCallScreeningBlockingActivated", false)
                        val whiteBlacklistBlockingActivated = cdoFeaturesPrefs.getBoolean("whiteBlacklistBlockingActivated", false)
                        if (isBlockingActivated || isCallScreeningBlockingActivated || whiteBlacklistBlockingActivated) {
                            preferences.setString("blockingState", "ENABLED")
                        }
                        cdoFeaturesPrefs.edit().remove("isBlockingActivated").apply()
                        cdoFeaturesPrefs.edit().remove("isCallScreeningBlockingActivated").apply()
                        cdoFeaturesPrefs.edit().remove("whiteBlacklistBlockingActivated").apply()
                    }
                    // The stored class name is copied unchanged under the new key
                    // "pref_blocking_activity_class_name".
                    if(contains("hostAppBlockActivity")) {
                        val className = getString("hostAppBlockActivity", "com.calldorado.blocking.activity.CDODefaultBlockingActivity")
                        className?.let {
                            preferences.setString("pref_blocking_activity_class_name", it)
                        }
                        cdoFeaturesPrefs.edit().remove("hostAppBlockActivity").apply()
                    }
                    // Only a true value is written, so false leaves shouldBlockHidden untouched;
                    // the old key is still removed. The next block follows the same rule.
                    if (contains("willBlockHidden")) {
                        if (cdoFeaturesPrefs.getBoolean("willBlockHidden", false)) {
                            preferences.setBoolean("shouldBlockHidden", true)
                        }
                        cdoFeaturesPrefs.edit().remove("willBlockHidden").apply()
                    }
                    if (contains("willBlockInternationals")) {
                        if (cdoFeaturesPrefs.getBoolean("willBlockInternationals", false)) {
                            preferences.setBoolean("shouldBlockInternationalNr", true)
                        }
                        cdoFeaturesPrefs.edit().remove("willBlockInternationals").apply()
                    }
                    // The meaning is inverted: an old true becomes shouldBlockContacts=false, and
                    // an old false becomes true.
                    if (contains("blockAllButContactsAndWhitelistActivated")) {
                        preferences.setBoolean("shouldBlockContacts", !cdoFeaturesPrefs.getBoolean("blockAllButContactsAndWhitelistActivated",false))
                        cdoFeaturesPrefs.edit().remove("blockAllButContactsAndWhitelistActivated").apply()
                    }
                    if (contains("whitelistActiveProfile")) {
                        // Written straight into apprPrefs under the same key, rather than through
                        // a preferencesManager setter.
                        val whitelistActiveProfile = cdoFeaturesPrefs.getInt("whitelistActiveProfile", 0)
                        apprPrefs.edit().putInt("whitelistActiveProfile", whitelistActiveProfile).apply()
                        cdoFeaturesPrefs.edit().remove("whitelistActiveProfile").apply()
                    }
                    if (contains("howToBlock")) {
                        val howToBlock = cdoFeaturesPrefs.getString("howToBlock", "HangUp")
                        howToBlock?.let {
                            try {
                                // Only the exact string "HangUp" maps to HANGUP. Any other stored
                                // string, including one that differs only in case, maps to MUTE.
                                if (it == "HangUp") {
                                    preferences.setString("blockType", "HANGUP")
                                } else {
                                    preferences.setString("blockType", "MUTE")
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        cdoFeaturesPrefs.edit().remove("howToBlock").apply()
                    }


                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Set after the try, so a failure part-way still marks this step done and it is not
            // retried.
            preferences.setBoolean("was_cdo6_pref_migrated", true)
        }

        // MIGRATE FROM CDO7
        if(!apprPrefs.getBoolean("was_cdo7_pref_migrated", false) &&
            !context.getSharedPreferences("cdo_preferences", Context.MODE_PRIVATE).all.isEmpty()){
            context.getSharedPreferences("cdo_preferences", Context.MODE_PRIVATE).run {
                val blockingState = getString("blockingState", "")
                val shouldBlockContacts = getBoolean("shouldBlockContacts", false)
                // Derived value: an old blockingState of WHITELIST_BLOCKING with
                // shouldBlockContacts false or absent turns on shouldBlockAllExceptContacts.
                // blockingState itself is still copied below.
                if(blockingState == "WHITELIST_BLOCKING" && !shouldBlockContacts) {
                    preferences.setBoolean("shouldBlockAllExceptContacts", true)
                }
                // Each call passes the old file, the target manager, the key and a default whose
                // type (String, Boolean or Int) matches the stored value. Unlike the first block,
                // the old keys are left in place.
                MigrationFromCdo7.setValueIfValid(this, preferences, "blockType", "HANGUP")
                MigrationFromCdo7.setValueIfValid(this, preferences, "blockingState", "DISABLED")
                MigrationFromCdo7.setValueIfValid(this, preferences, "shouldBlockContacts", false)
                MigrationFromCdo7.setValueIfValid(this, preferences, "shouldBlockHidden", false)
                MigrationFromCdo7.setValueIfValid(this, preferences, "shouldBlockInternationalNr", false)
                MigrationFromCdo7.setValueIfValid(this, preferences, "whitelistActiveProfile", 0)
                MigrationFromCdo7.setValueIfValid(this, preferences, "pref_blocking_activity_class_name", "com.calldorado.blocking.activity.CDODefaultBlockingActivity")
            }
            preferences.setBoolean("was_cdo7_pref_migrated", true)
        }
    }

    /**
     * Moves list data from old databases into database. For each source it first checks that the
     * files exist and that some table has rows, closing the probed handles. Only then does it call
     * the migration helper and set the done flag. A missing or empty source, or a SQL error while
     * probing, leaves the flag unset, so the check repeats on the next start.
     */
    private fun migrateDb() {
        val context = applicationContext
        val apprPrefs = preferences.prefs

        //MIGRATE FROM CDO6 DATABASE
        if(!apprPrefs.getBoolean("was_cdo6_db_migrated", false)) {
            // The labelled run block lets each early return skip only this source, so the second
            // source is still checked.
            run cdo6Db@{
                try {
                    val oldBlacklistDbFile = context.getDatabasePath("cdoblockdb")
                    val oldWhitelistDbFile = context.getDatabasePath("cdoblockwhitedb")
                    // Checked before any helper is opened, so nothing is opened when both files
                    // are missing.
                    if (!oldBlacklistDbFile.exists() && !oldWhitelistDbFile.exists()) {
                        return@cdo6Db
                    }
                    val blacklistDb = OldCdoBlockBlacklistDbHelper(context).readableDatabase
                    val whitelistDb = OldCdoBlockWhitelistDbHelper(context).readableDatabase
                    try {
                        var blacklistItemsCount = 0
                        var whitelistItemsCount = 0
                        // The whitelist is queried only when the blacklist is empty, so
                        // whitelistItemsCount stays 0 whenever the blacklist has rows. Example: 3
                        // blacklist rows skip the second query and lead straight to migration.
                        val c = blacklistDb.rawQuery("SELECT * FROM tbl_block", null)
                        blacklistItemsCount = c.count
                        c.close()
                        if (blacklistItemsCount <= 0) {
                            val c = whitelistDb.rawQuery("SELECT * FROM tbl_block_whitelist", null)
                            whitelistItemsCount = c.count
                            c.close()
                        }
                        if (blacklistItemsCount <= 0 && whitelistItemsCount <= 0) {
                            return@cdo6Db
                        }
                    } finally {
                        // Runs on every path out of the inner try, including the early return, so
                        // both handles are closed before migration starts.
                        blacklistDb.close()
                        whitelistDb.close()
                    }
                } catch (e: android.database.SQLException) {
                    e.printStackTrace()
                    return@cdo6Db
                }
                // Reached only when at least one old table had rows and probing raised no
                // SQLException.
                MigrationFromCdo6.migrateBlacklist(applicationContext, database)
                MigrationFromCdo6.migrateWhitelist(applicationContext, database)
                preferences.setBoolean("was_cdo6_db_migrated", true)
            }
        }

        //MIGRATE FROM CDO7 UI DATABASE
        if (!apprPrefs.getBoolean("was_cdo7_db_migrated", false)) {
            try {
                val oldDb = context.getDatabasePath("UiDatabase")
                if (!oldDb.exists()) {
                    // A plain return exits migrateDb itself. No code follows this block, so the
                    // effect matches skipping it.
                    return
                }

                val userBlockDbHelper = OldCdo7BlockingDbHelper(context).readableDatabase

                try {
                    var blacklistItemsCount = 0
                    var whitelistItemsCount = 0
                    var prefixItemsCount = 0
                    var startsWithItemsCount = 0
                    // Tables are probed in the order blacklist, starts-with, prefix, whitelist.
                    // Each is queried only while all earlier counts are zero, so the first
                    // non-empty table ends the probing and leads to migration.
                    val c = userBlockDbHelper.rawQuery("SELECT * FROM blocking_blacklist", null)
                    blacklistItemsCount = c.count
                    c.close()
                    if (blacklistItemsCount <= 0) {
                        val c = userBlockDbHelper.rawQuery("SELECT * FROM blocking_number_starting_with", null)
                        startsWithItemsCount = c.count
                        c.close()
                    }
                    if (blacklistItemsCount <= 0 && startsWithItemsCount <= 0) {
                        val c = userBlockDbHelper.rawQuery("SELECT * FROM blocking_prefix", null)
                        prefixItemsCount = c.count
                        c.close()
                    }
                    if (blacklistItemsCount <= 0 && startsWithItemsCount <= 0 && prefixItemsCount <= 0) {
                        val c = userBlockDbHelper.rawQuery("SELECT * FROM blocking_whitelist", null)
                        whitelistItemsCount = c.count
                        c.close()
                    }
                    if (blacklistItemsCount <= 0 && startsWithItemsCount <= 0 && prefixItemsCount <= 0 && whitelistItemsCount <= 0) {
                        return
                    }
                } finally {
                    // Also runs on the early return above, so the handle is always closed.
                    userBlockDbHelper.close()
                }
            } catch (e: android.database.SQLException) {
                e.printStackTrace()
                return
            }
            MigrationFromCdo7.migrateDb(applicationContext, database)
            // Set only after MigrationFromCdo7.migrateDb returns, so an exception from it leaves
            // the flag unset.
            preferences.setBoolean("was_cdo7_db_migrated", true)
        }

    }


    private fun createNotification(): Notification {
        // From Android O the channel must exist before a notification can post to it, so it is
        // registered on every call. Creating it again with the same id does not add a second
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationName = applicationContext.getString(R.string.cdo_db_upgrade_channel_name)
            val mChannel =
                NotificationChannel(
                    CHANNEL_ID,
                    notificationName,
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            mChannel.setShowBadge(false)
            mChannel.setVibrationPattern(longArrayOf(0))
            mChannel.enableVibration(true)
            val notificationManager =
                getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(mChannel)
        }
        // Uses the same CHANNEL_ID as the channel. setOnlyAlertOnce stops re-posts of this
        // notification from alerting again, and NotificationCompat ignores the channel id on
        // releases before O.
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.cdo_notification_icon)
            .setContentTitle(applicationContext.getString(R.string.cdo_db_upgrade_title))
            .setContentText(applicationContext.getString(R.string.cdo_db_upgrade_message))
            .setOnlyAlertOnce(true)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setVibrate(null)
        return builder.build()
    }

    companion object {
        /**
         * Shared by channel creation and the builder; both must use the same value or the
         * notification has no matching channel on O and above.
         */
        private const val CHANNEL_ID = "65264"
    }
}

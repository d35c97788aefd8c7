/*
 * Copies legacy preference values to a backup store and replays stored tasks to the scheduler.
 * clearLegacyKeys copies each listed key's string from the primary preferences to the backup.
 * dispatchPendingTasks reads every task row under the store helper's lock and maps each row to a
 * request, then schedules the requests after the lock is released.
 */
package com.raltatia;

import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class StoreMigrator {
    public final TaskStore database;
    public final SQLiteOpenHelper dbHelper;
    public final SharedPreferencesStore preferences;
    public final KeyValueStore backupPreferences;
    public final PreferenceStore eventBus;
    public final TaskScheduler scheduler;

    public StoreMigrator(TaskStore queue, DefaultTaskScheduler scheduler, SharedPreferencesStore prefs, SharedPreferencesStore backupPrefs, PreferenceStore eventBus, DatabaseHelper dbHelper) {
        this.database = queue;
        this.scheduler = scheduler;
        this.preferences = prefs;
        this.backupPreferences = backupPrefs;
        this.eventBus = eventBus;
        this.dbHelper = dbHelper;
    }

    /**
     * Copies thirteen keys. The primary preferences are not modified here.
     */
    public final void clearLegacyKeys() {
        migrateKey("sdk_secret");
        migrateKey("DEVICE_ID_TIME");
        migrateKey("gdpr_consent_given");
        migrateKey("last_public_ip");
        migrateKey("last_public_ip_time");
        migrateKey("last_public_ips");
        migrateKey("key_last_location");
        migrateKey("sdk_config_json-back");
        migrateKey("last_intensive_task_run_time");
        migrateKey("last_wifi_bssid");
        migrateKey("last_wifi_bssid_timestamp");
        migrateKey("device_connection_list");
        migrateKey("back");
    }

    public final void migrateKey(String key) {
        // A missing key gives null and writes nothing, so an existing backup value stays as it
        // was.
        String value = this.preferences.getString(key, null);
        if (value != null) {
            this.backupPreferences.putString(key, value);
        }
    }

    public final void dispatchPendingTasks() {
        TaskStore store = this.database;
        ArrayList tasks;
        // Querying and mapping hold the helper's lock, while scheduling happens below, outside it,
        // so the scheduler never runs with that lock held.
        synchronized (store.helper) {
            ArrayList rows = TableQueries.Defaults.queryAll(store.helper, store.table);
            // collectionSizeOrDefault sizes the list from the row count; 10 is used only for a
            // non-Collection.
            tasks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
            for (TaskRow row : (ArrayList<TaskRow>) rows) {
                tasks.add((AudioRequest) store.mapper.map(row));
            }
        }
        tasks.toString();
        for (AudioRequest task : (ArrayList<AudioRequest>) tasks) {
            this.scheduler.schedule(task);
        }
    }
}

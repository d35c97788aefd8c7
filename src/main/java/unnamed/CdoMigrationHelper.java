/*
 * Decides once whether the user is moving over from the older cdo_preferences store. The first
 * call that finds that store non-empty records a timestamp marker in cdo_config_client, cancels
 * WorkManager jobs tagged DAU_REPORT_TAG and returns true. Every later call sees the marker and
 * returns false.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.WorkManager;

public abstract class CdoMigrationHelper {
    public static boolean migrateUserFromCdo7(Context context) {
        SharedPreferences cdoConfigClientPrefs = context.getSharedPreferences("cdo_config_client", Context.MODE_PRIVATE);
        String migrationKey = "user_migrated_from_cdo7";
        String cdo7PrefsName = "cdo_preferences";

        if (cdoConfigClientPrefs.contains(migrationKey)) {
            return false;
        }

        SharedPreferences cdo7Prefs = context.getSharedPreferences(cdo7PrefsName, Context.MODE_PRIVATE);

        // No marker is written on this path, so a later call repeats the whole check.
        if (cdo7Prefs.getAll() == null || cdo7Prefs.getAll().isEmpty()) {
            return false;
        }

        cdoConfigClientPrefs.edit()
                .putLong(migrationKey, System.currentTimeMillis())
                .apply();

        //Cancel dau request
        WorkManager workManager = WorkManager.getInstance(context);
        workManager.cancelAllWorkByTag("DAU_REPORT_TAG");

        return true;
    }
}

/*
 * Defers one read from the old SharedPreferences until invoke, so each lookup can be passed as a
 * Function0. Indices 0 to 4 each select a specific DirtyMigration reader: the collection-enabled
 * flag, the old payload, the run flag, the GDPR already-run flag and the old GDPR int. Any other
 * index reads the old coverage status.
 */
package com.elnezo.cuebiqsdk.usecase.init.migration;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

/**
 * One Function0 over the old preferences shared by several migration lambdas; caseIndex selects which one runs.
 */
public final class PreferencesMigrationFunction0 implements Function0 {
    public final int caseIndex;
    /**
     * The same preferences instance is handed to whichever reader caseIndex picks.
     */
    public final SharedPreferences preferences;

    public PreferencesMigrationFunction0(SharedPreferences sharedPreferences, int caseIndex) {
        this.caseIndex = caseIndex;
        this.preferences = sharedPreferences;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return DirtyMigration.isCollectionEnabledFromPublisher(this.preferences);
            case 1:
                return DirtyMigration.readOldPayload(this.preferences);
            case 2:
                return DirtyMigration.readRunFlagInt(this.preferences);
            case 3:
                return DirtyMigration.readGdprAlreadyRunFlag(this.preferences);
            case 4:
                return DirtyMigration.readOldIsGdprInt(this.preferences);
            default:
                return DirtyMigration.readOldCoverageStatus(this.preferences);
        }
    }
}

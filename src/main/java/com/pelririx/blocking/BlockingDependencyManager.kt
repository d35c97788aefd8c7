/*
 * Lazily builds the blocking Room database and its private shared preferences from one Context, so
 * each is created at most once per manager instance.
 */
package com.pelririx.blocking

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.pelririx.blocking.db.BlockingDataBase

internal class BlockingDependencyManager(
    val context: Context
) {

    /**
     * With destructive fallback, a schema version change that has no migration drops the stored
     * block entries instead of failing when the database opens.
     */
    val blockingDatabase by lazy {
        Room.databaseBuilder(context, BlockingDataBase::class.java, "BlockingDatabase")
            .fallbackToDestructiveMigration()
            .enableMultiInstanceInvalidation() // share across multiple process instances
            .setJournalMode(RoomDatabase.JournalMode.AUTOMATIC)
            .build()
    }

    /**
     * prefs is assigned inside apply, so the lazy value is never returned before it has its
     * preferences.
     */
    val preferencesManager by lazy {
        PreferencesManager().apply {
            prefs = context.getSharedPreferences(
                "cdo_blocking_preferences", Context.MODE_PRIVATE
            )
        }
    }
}

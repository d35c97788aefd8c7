/*
 * Declares the Room database with Event, SubEvent and IapEvent tables at schema version 5,
 * exposing one DAO per entity.
 */
package com.pelririx.android.stats.storage

import androidx.room.Database
import androidx.room.RoomDatabase
import com.pelririx.android.stats.events.Event
import com.pelririx.android.stats.events.IapEvent
import com.pelririx.android.stats.events.SubEvent
import stats.db.EventDao
import stats.db.IapEventDao
import stats.db.SubEventDao

@Database(
    entities = [
        Event::class,
        SubEvent::class,
        IapEvent::class,
    ],
    version = 5,
)
abstract class StatsDatabase : RoomDatabase() {
    abstract fun iapEventDao(): IapEventDao

    abstract fun subEventDao(): SubEventDao

    abstract fun eventDao(): EventDao
}

/*
 * Implements StatsDatabase by wiring its three DAOs, the open delegate, table clearing and change
 * tracking over the Event, SubEvent and IapEvent tables. Each DAO is built lazily on first
 * request, receives this database and is reused afterwards. The invalidation tracker watches the
 * three table names, and the static initInvalidationTracker starts it on an opened connection.
 */
package com.pelririx.android.stats.storage

import androidx.room.InvalidationTracker
import androidx.sqlite.SQLiteConnection
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import stats.db.EventDao
import stats.db.IapEventDao
import stats.db.StatsDatabaseOpenDelegate
import stats.db.SubEventDao
import kotlin.reflect.KClass

public class StatsDatabase_Impl : StatsDatabase() {
    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls still create a single
     * DAO.
     */
    private val eventDaoLazy: Lazy<EventDao> = lazy {
        EventDao(this)
    }

    private val subEventDaoLazy: Lazy<SubEventDao> = lazy {
        SubEventDao(this)
    }

    private val iapEventDaoLazy: Lazy<IapEventDao> = lazy {
        IapEventDao(this)
    }

    protected override fun createOpenDelegate(): RoomOpenDelegateMarker {
        return StatsDatabaseOpenDelegate(this)
    }

    public override fun clearAllTables() {
        // These names must match the entity tables, since a table missing here would keep its rows
        // after clearAllTables.
        performClear(false, "Event", "SubEvent", "IapEvent")
    }

    /**
     * No auto-migrations are defined, so an empty list is returned whatever specs are passed in.
     */
    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out
            AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf()

    protected override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out
            Any>>> {
        // Each DAO maps to an empty list, meaning none of them needs a type converter.
        val result: MutableMap<KClass<out Any>, List<KClass<out Any>>> = mutableMapOf()
        result.put(EventDao::class, emptyList())
        result.put(SubEventDao::class, emptyList())
        result.put(IapEventDao::class, emptyList())
        return result
    }

    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>>
            = mutableSetOf()

    protected override fun createInvalidationTracker(): InvalidationTracker {
        // Both maps are empty, so the tracker observes only the three tables listed directly.
        val tableNames = mutableMapOf<String, String>()
        val shadowTableNames = mutableMapOf<String, Set<String>>()
        return InvalidationTracker(this, tableNames, shadowTableNames,
            "Event", "SubEvent", "IapEvent")
    }

    private fun initTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

    public companion object {
        // Static so outside code can start tracking for a given instance; it forwards through the
        // private initTracker to internalInitInvalidationTracker.
        @JvmStatic
        public fun initInvalidationTracker(database: StatsDatabase_Impl, connection: SQLiteConnection) {
            database.initTracker(connection)
        }
    }

    public override fun eventDao(): EventDao = eventDaoLazy.value

    public override fun iapEventDao(): IapEventDao = iapEventDaoLazy.value

    public override fun subEventDao(): SubEventDao = subEventDaoLazy.value

}

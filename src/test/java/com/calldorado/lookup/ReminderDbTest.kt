package com.calldorado.lookup

import android.app.Application
import com.calldorado.lookup.audio.dao.AudioNameLookupDao
import com.calldorado.lookup.config.Off
import com.calldorado.lookup.config.On
import com.calldorado.lookup.core.store.ReceiveStampCounter
import com.calldorado.lookup.core.util.AudioNameEntity
import com.calldorado.lookup.core3.model.entity.ReceiveStamp
import com.calldorado.lookup.db.ReceiveStampDaoImpl
import com.calldorado.lookup.dao.CacheCleanupUtils
import com.calldorado.lookup.dao.PhotoMetaDaoImpl
import com.calldorado.lookup.binding.database.DatabaseFactory
import com.calldorado.lookup.core3.CarrierInfo
import com.calldorado.lookup.core3.MultimediaEntity
import com.calldorado.lookup.data2.RecentActionDao
import com.calldorado.lookup.model.CategoryAlpha
import com.calldorado.lookup.core3.event.model.ActiveEvent
import com.calldorado.lookup.data.entity.InternalEntity
import com.calldorado.lookup.database.ReminderRoomDatabase
import com.calldorado.lookup.model.CategoryTheta
import com.calldorado.lookup.model.state.ModeMapper
import com.calldorado.lookup.reminder.internal.InternalDao_Impl
import com.calldorado.lookup.reminder2.ReminderDatabase
import com.calldorado.lookup.model.BatteryDefaults
import com.calldorado.lookup.model.CallStateEvent
import com.calldorado.lookup.permission.report.model.entry.Candidate2
import com.calldorado.lookup.scan.PermissionScanner
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReminderDbTest {

    private val day = TimeUnit.DAYS.toMillis(1)

    private fun row(key: String, stamp: Long) =
        AudioNameEntity(0, key, 1.0, 2.0, 3.0, 4, stamp, 0, 0, 0, 0.0, 0.0, 0f, 0)

    // Room refuses the main thread; the SDK works on its own threads.
    private fun <T> io(block: () -> T) = runBlocking { withContext(Dispatchers.IO) { block() } }

    private fun store(): AudioNameLookupDao {
        val db = ReminderDbFactory.create(RuntimeEnvironment.getApplication(), true)
        return AudioNameLookupDao(db.audioNameDao())
    }

    private fun keys(dao: AudioNameLookupDao) =
        io { dao.selectLimit(-1).map { (it as AudioNameEntity).deliveryInternal } }

    @Test
    fun cleanupRemovesRowsOlderThanTheCutoff() {
        val dao = store()
        val now = System.currentTimeMillis()
        io { dao.insertAll(listOf(row("new", now), row("old", now - 10 * day), row("older", now - 20 * day))) }
        assertEquals("old", io { dao.findByDeliveryInternal("old") }!!.deliveryInternal)

        io { CacheCleanupUtils.deleteOlderThanDays(7, dao) }
        assertEquals(listOf("new"), keys(dao))
    }

    @Test
    fun cleanupWithALimitTakesTheOldestFirstAndSizeTrimKeepsTheNewest() {
        val dao = store()
        val now = System.currentTimeMillis()
        io { dao.insertAll((1..9).map { row("r$it", now - it * day) }) }

        // Six rows are older than three days; only the two oldest of them go.
        io { CacheCleanupUtils.deleteOlderThanDaysWithLimit(3, 2, dao) }
        assertEquals((1..7).map { "r$it" }, keys(dao))

        // 1 KB holds 1024 / 142 = 7 rows, so nothing goes; with 0 KB the table empties.
        io { CacheCleanupUtils.deleteBySize(1, dao) }
        assertEquals(7, keys(dao).size)
        io { CacheCleanupUtils.deleteBySize(0, dao) }
        assertEquals(emptyList<String>(), keys(dao))
    }

    @Test
    fun receivedStampsAreCountedAfterTheStartByDirection() {
        val db = ReminderDbFactory.create(RuntimeEnvironment.getApplication(), true) as ReminderDb_Impl
        val counter = ReceiveStampCounter(ReceiveStampDaoImpl(db))
        io {
            counter.insertAll(listOf(
                ReceiveStamp(0, 1, 200, On.ON, "a", "in-call"),
                ReceiveStamp(0, 1, 300, Off.OFF, "b", "incoming"),
                ReceiveStamp(0, 1, 400, On.ON, null, "incoming"),
                ReceiveStamp(0, 1, 100, On.ON, "c", "incoming")))
        }
        // Newer than 150, with a copy, direction containing "in": the first two only.
        assertEquals(2, io { counter.countReceived("in", 150) })
        assertEquals(1, io { counter.countReceived("coming", 150) })
        assertEquals(Off.OFF.value, (io { counter.getNearest(300) } as ReceiveStamp).contacted.value)
    }

    @Test
    fun permissionScanIsStoredWithEachPermissionsStatus() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE")
        val dao = PhotoMetaDaoImpl(ReminderDbFactory.create(app, true) as ReminderDb_Impl)
        io { dao.insertStamp(PermissionScanner(app).collectPermissions()) }

        val scan = io { dao.selectLimit(-1) }.single() as CallStateEvent
        assertEquals(BatteryDefaults, scan.emendation)
        // Granted 1, declared but not granted 0, not in the manifest 2.
        val status = scan.announcer.associate { (it as Candidate2).permission to it.status }
        assertEquals(1, status["android.permission.READ_PHONE_STATE"])
        assertEquals(0, status["android.permission.ACCESS_FINE_LOCATION"])
        assertEquals(2, status["android.permission.ACCESS_WIFI_STATE"])
    }

    @Test
    fun internalMultimediaAndEmendateRowsKeepTheirCategoryAndSkipDuplicateKeys() {
        val db = ReminderDbFactory.create(RuntimeEnvironment.getApplication(), true) as ReminderDb_Impl
        val internal = InternalDao_Impl(db)
        val row = InternalEntity(0, "k", "e", 5, 100, true, CategoryTheta, ModeMapper, 9)
        io { internal.insertStamp(row); internal.insertStamp(row) }
        val stored = io { internal.selectLimit(-1) }.single() as InternalEntity
        assertEquals(listOf(CategoryTheta, ModeMapper, 9L), listOf(stored.emendation, stored.internalLink, stored.definitiveLimits))

        val media = ReminderDatabase(db)
        io { media.insertStamp(MultimediaEntity(0, "e", 5, "c", null, 2, null, "g", "u", 100, false, CategoryTheta)) }
        val m = io { media.selectLimit(-1) }.single() as MultimediaEntity
        assertEquals(listOf<Any?>("c", null, 2, "g", CategoryTheta), listOf(m.framework, m.size, m.format, m.buffer, m.emendation))

        val emendate = ReminderRoomDatabase(db)
        io { emendate.insertStamp(ActiveEvent(0, 3, "e", 5, 100, true, BatteryDefaults)) }
        assertEquals(BatteryDefaults, (io { emendate.selectLimit(-1) }.single() as ActiveEvent).emendation)
    }

    @Test
    fun handledRecentActionsLeaveThePendingListAndOldOnesAreDeleted() {
        val dao = RecentActionDao(ReminderDbFactory.create(RuntimeEnvironment.getApplication(), true) as ReminderDb_Impl)
        fun action(key: String, email: Long, stamp: Long) = CarrierInfo(0, key, email, "d", "l", stamp, false, CategoryAlpha, null)
        fun keys(rows: List<*>) = rows.map { (it as CarrierInfo).ellipsis }
        @Suppress("UNCHECKED_CAST")
        val ids = io { dao.insertAll(listOf(action("a", 1, 100), action("b", 2, 200), action("c", 3, 300))) } as List<Long>

        io { dao.deleteStamps(arrayListOf(ids[2])) }
        assertEquals(listOf("b", "a"), keys(io { dao.loadLimited(10) }))
        assertEquals("b", (io { dao.getByKey("b", CategoryAlpha.id) } as CarrierInfo).ellipsis)
        io { dao.deleteUpTo(2) }
        assertEquals(listOf("c", "b"), keys(io { dao.selectLimit(-1) }))
    }

    @Test
    fun theStoreIsOpenedOncePerProcess() {
        ReminderDb.instance = null
        val first = DatabaseFactory.openDatabase(RuntimeEnvironment.getApplication())
        assertSame(first.database, DatabaseFactory.openDatabase(RuntimeEnvironment.getApplication()).database)
        assertSame(ReminderDb.instance, first.database)
    }
}

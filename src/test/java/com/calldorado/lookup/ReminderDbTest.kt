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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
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
}

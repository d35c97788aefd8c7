package com.calldorado.lookup

import android.app.Application
import com.calldorado.lookup.audio.dao.AudioNameLookupDao
import com.calldorado.lookup.core.util.AudioNameEntity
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
}

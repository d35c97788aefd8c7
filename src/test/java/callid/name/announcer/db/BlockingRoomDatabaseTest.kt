package callid.name.announcer.db

import android.app.Application
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BlockingRoomDatabaseTest {

    // The app reads the table off the main thread, as Room requires.
    private suspend fun rows(repo: BlockingRepo) = withContext(Dispatchers.IO) { repo.dao.getAll() }

    @Test
    fun blocksReplacesAndUnblocksNumbers() = runBlocking {
        val repo = BlockingRepo(BlockingRoomDatabase.getDatabase(RuntimeEnvironment.getApplication()).blockingDao())
        repo.addBlockedNumber(BlockingModel("+4511111111", 100L))
        repo.addBlockedNumber(BlockingModel("+4522222222", 200L))
        // Blocking a number again replaces its row with the newer date.
        repo.addBlockedNumber(BlockingModel("+4511111111", 300L))
        assertEquals(listOf("+4511111111" to 300L, "+4522222222" to 200L),
            rows(repo).map { it.phoneNumber to it.blockedAt })

        repo.deleteBlockedNumber("+4511111111")
        repo.deleteBlockedNumber("+4599999999")
        assertEquals(listOf("+4522222222"), rows(repo).map { it.phoneNumber })
    }
}

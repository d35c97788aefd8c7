package com.calldorado.lookup

import android.app.Application
import com.calldorado.lookup.carrier.CellInfoCallbackHandler
import com.calldorado.lookup.carrier.CellInfoListener
import com.calldorado.lookup.state2.FamilyFilteringDns
import com.calldorado.lookup.state2.IdleState
import com.calldorado.lookup.state2.StoppedState
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LookupCollectorsTest {

    @Test
    fun cellInfoReportsReachTheCollectorAndAnErrorGivesAnEmptyList() = runBlocking {
        val reports = callbackFlow<Any?> {
            val listener = CellInfoListener(this)
            listener.onCellInfoChanged(emptyList<Any>())
            listener.onCellInfoChanged(listOf("cell"))
            close()
            awaitClose()
        }.toList()
        assertEquals(listOf(listOf("cell")), reports)

        val failed = CompletableDeferred<Any?>()
        CellInfoCallbackHandler(failed).onError(1, null)
        assertEquals(emptyList<Any>(), failed.await())
    }

    @Test
    fun serverLookupKeepsTheChosenFamilyOrFallsBackToAll() = runBlocking {
        val local = listOf(InetAddress.getByName("127.0.0.1"))
        assertEquals(local, FamilyFilteringDns(StoppedState, false).lookup("127.0.0.1"))
        // IPv6 only: an IPv4-only host gives nothing unless falling back to every address.
        assertEquals(emptyList<InetAddress>(), FamilyFilteringDns(IdleState, false).lookup("127.0.0.1"))
        assertEquals(local, FamilyFilteringDns(IdleState, true).lookup("127.0.0.1"))
        assertTrue(FamilyFilteringDns(StoppedState, false).lookupWithTimeout("127.0.0.1"))
    }
}

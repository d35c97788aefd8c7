package com.calldorado.lookup

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Binder
import android.os.ParcelUuid
import com.calldorado.lookup.binding.BinderQueueConnection
import com.calldorado.lookup.carrier.CellInfoCallbackHandler
import com.calldorado.lookup.carrier.CellInfoListener
import com.calldorado.lookup.contact.ReportContact
import com.calldorado.lookup.core4.CrashEntrySink
import com.calldorado.lookup.core4.CrashReporter
import com.calldorado.lookup.core4.LocationSample
import com.calldorado.lookup.dao.ErrorReport
import com.calldorado.lookup.data.crash.db.entity.CrashEntry
import com.calldorado.lookup.scan.ClusterMerger
import com.calldorado.lookup.state2.FamilyFilteringDns
import com.calldorado.lookup.state2.IdleState
import com.calldorado.lookup.state2.StoppedState
import com.calldorado.lookup.util.ScanRecordUtils
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.InetAddress
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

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

    @Test
    fun locationSamplesMergeIntoAClusterWeightedByAccuracy() {
        val merger = ClusterMerger(7)
        val first = merger.merge(null, LocationSample(55.0, 12.0, 10f, 1000, 4f))!!
        assertEquals(listOf(100.0, 10.0, 0.1), listOf(first.spread, first.radius, first.weight))
        // A 20 m sample weighs half as much as the 10 m cluster: the centre moves a third of the way.
        val merged = merger.merge(first, LocationSample(55.003, 12.0, 20f, 1000, null))!!
        assertEquals(55.001, merged.latitude, 1e-9)
        assertEquals(listOf(2L, 2f, 1000L), listOf(merged.count, merged.averageValue, merged.firstSeen))
        assertNull(merger.merge(merged, LocationSample(0.0, 0.0, null, 2000, null)))
    }

    private fun fail(): Nothing = throw IllegalStateException("boom")

    @Test
    fun aCaughtErrorBecomesACrashEntryNamingItsTopFrame() {
        val entries = mutableListOf<CrashEntry>()
        val reporter = CrashReporter(ReportContact("r", "1.2"), object : CrashEntrySink {
            override fun invoke(p1: CrashEntry) = entries.add(p1).let { }
        })
        val error = runCatching { fail() }.exceptionOrNull()!!
        reporter.setListener(ErrorReport(error, true, false))
        val entry = entries.single()
        assertEquals(listOf(LookupCollectorsTest::class.java.name, "fail", "java.lang.IllegalStateException: boom", "1.2", true, false),
            listOf(entry.className, entry.methodName, entry.message, entry.appVersion, entry.fatal, entry.handled))
        assertTrue(entry.lineNumber > 0)
        // A throwable without a stack gives empty names and line -1.
        reporter.setListener(ErrorReport(Exception().apply { stackTrace = arrayOf() }, false, true))
        assertEquals(listOf("", "", -1), entries[1].let { listOf(it.className, it.methodName, it.lineNumber) })
    }

    @Test
    fun aBleRecordsServiceDataBecomesSignedBytesUnderItsUuid() {
        val uuid = ParcelUuid.fromString("0000feaa-0000-1000-8000-00805f9b34fb")
        val json = ScanRecordUtils.serviceDataToJson(mapOf(uuid to byteArrayOf(1, 0xFF.toByte())))
        assertEquals("{\"0000feaa-0000-1000-8000-00805f9b34fb\":[1,-1]}", json.toString())
        assertEquals("[\"0000feaa-0000-1000-8000-00805f9b34fb\"]", ScanRecordUtils.uuidsToJson(listOf(uuid)).toString())
        assertNull(ScanRecordUtils.serviceDataToJson(null))
    }

    @Test
    fun theBoundServicesBinderArrivesThroughTheQueue() {
        val app = RuntimeEnvironment.getApplication()
        val binder = Binder()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent("com.example.lookup.BIND").setPackage("com.example.lookup"),
            ComponentName("com.example.lookup", "LookupService"), binder)
        val connection = BinderQueueConnection(Executors.newSingleThreadExecutor(), "com.example.lookup.BIND", "com.example.lookup")
        assertTrue(connection.bind(app))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertSame(binder, connection.binderQueue.poll(5, TimeUnit.SECONDS))
    }
}

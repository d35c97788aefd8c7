package com.calldorado.lookup

import android.app.Application
import android.app.job.JobParameters
import android.app.job.JobService
import com.calldorado.lookup.cell.GsmMccLookup
import com.calldorado.lookup.cell.NrMccLookup
import com.calldorado.lookup.core.DefaultOptions
import com.calldorado.lookup.core.DefaultPolicy
import com.calldorado.lookup.database.JobScheduleManager
import com.calldorado.lookup.core4.event.OtherEvent
import com.calldorado.lookup.core4.event.sub.SubEvent2
import com.calldorado.lookup.net.transport.cellular.CellularTransport
import com.calldorado.lookup.network.flow.CellFlow
import com.calldorado.lookup.network.flow.ConnectedFlow
import com.calldorado.lookup.network.flow.MappedTypeFlow
import com.calldorado.lookup.telephony.cellular.CellularConfig
import com.calldorado.lookup.network.flow.NetworkCallbackHandler
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.CellIdentityGsmBuilder
import org.robolectric.shadows.CellIdentityNrBuilder
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LookupCellAndJobsTest {

    class PeriodicService : JobService() {
        override fun onStartJob(params: JobParameters?) = false
        override fun onStopJob(params: JobParameters?) = false
    }

    @Test
    fun cellMccKeepsLeadingZerosAndIsNullWhenUnknown() {
        val gsm = CellIdentityGsmBuilder.newBuilder().setMcc("001").setMnc("01").build()
        assertEquals("001", GsmMccLookup(gsm).invoke(gsm))
        val nr = CellIdentityNrBuilder.newBuilder().setMcc("310").setMnc("260").build()
        assertEquals("310", NrMccLookup(nr).invoke(nr))
        val unknown = CellIdentityGsmBuilder.newBuilder().build()
        assertNull(GsmMccLookup(unknown).invoke(unknown))
    }

    @Test
    fun cellularWatchHandsOnItsStateWhenTheNetworkComesAndGoes() = runBlocking {
        val events = callbackFlow<Any?> {
            val callback = NetworkCallbackHandler(DefaultPolicy.INSTANCE to DefaultOptions.INSTANCE, this).networkCallback
            val network = ShadowNetwork.newInstance(1)
            callback.onCapabilitiesChanged(network, ShadowNetworkCapabilities.newInstance())
            callback.onLost(network)
            close()
            awaitClose()
        }
        assertEquals(listOf(DefaultPolicy.INSTANCE, DefaultOptions.INSTANCE), events.toList())
        // The cellular flow passes on only the connected state.
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf(DefaultPolicy.INSTANCE), (MappedTypeFlow(events) as Flow<Any?>).toList())
    }

    private fun watch(pair: Pair<Any, Any>) = callbackFlow<Any?> {
        val callback = NetworkCallbackHandler(pair, this).networkCallback
        val network = ShadowNetwork.newInstance(2)
        callback.onCapabilitiesChanged(network, ShadowNetworkCapabilities.newInstance())
        callback.onLost(network)
        close()
        awaitClose()
    }

    @Test
    fun wifiAndVpnWatchesPassOnlyTheConnectedState() = runBlocking {
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf(CellularTransport.INSTANCE),
            (CellFlow(watch(CellularTransport.INSTANCE to CellularConfig.INSTANCE)) as Flow<Any?>).toList())
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf(SubEvent2.INSTANCE), (ConnectedFlow(watch(SubEvent2.INSTANCE to OtherEvent.INSTANCE)) as Flow<Any?>).toList())
    }

    @Test
    fun periodicJobIsFoundByItsMarkerUntilCancelled() = runBlocking {
        val jobs = JobScheduleManager(RuntimeEnvironment.getApplication())
        assertTrue(jobs.schedulePeriodicJob(7, TimeUnit.MINUTES.toMillis(20), PeriodicService::class.java))
        assertEquals(7, jobs.findPendingJobId())
        assertEquals(7, jobs.nextJobId())

        jobs.cancelJob(7)
        assertNull(jobs.findPendingJobId())
    }
}

package com.calldorado.lookup

import android.app.Application
import android.net.ConnectivityManager
import android.os.Looper
import android.telephony.TelephonyManager
import com.calldorado.lookup.carrier.CarrierInfoProvider
import com.calldorado.lookup.core3.CarrierInfo
import com.calldorado.lookup.data2.RecentActionDao
import com.calldorado.lookup.device.cell.info.source.AppStorage
import com.calldorado.lookup.flow.timed.TimedFlows
import com.calldorado.lookup.network.flow.NetworkRequestManager
import com.calldorado.lookup.network.flow.initActionsFlow
import com.calldorado.lookup.support.bluetooth.NetworkConfig
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.CellInfoGsmBuilder
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LookupJobsTest {

    @Test
    fun theOperatorIsStoredAsARecentActionAndCellsArriveThroughTheCallback() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val phone = shadowOf(app.getSystemService(TelephonyManager::class.java))
        val provider = CarrierInfoProvider(AppStorage(app), { true }, { true }, Looper.getMainLooper())
        assertNull(provider.getCarrierInfo())

        phone.setNetworkOperator("310260")
        phone.setNetworkOperatorName("Carrier")
        val info = provider.getCarrierInfo()!!
        val dao = RecentActionDao(ReminderDbFactory.create(app, true) as ReminderDb_Impl)
        val stored = withContext(Dispatchers.IO) { dao.getById(dao.insertStamp(info)) } as CarrierInfo
        assertEquals(listOf("310", "260", "Carrier"), listOf(stored.deletedAction, stored.loading, stored.critical))

        val cell = CellInfoGsmBuilder.newBuilder().build()
        phone.setCallbackCellInfos(listOf(cell))
        assertEquals(listOf(cell), provider.fetchWithTimeout())
        assertEquals(emptyList<Any>(), CarrierInfoProvider(AppStorage(app), { false }, { true }, Looper.getMainLooper()).fetchWithTimeout())
    }

    @Test
    fun theConnectivityWatchSeesATransportComeUpAndLetsGoWhenStopped() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val callbacks = { connectivity.networkCallbacks.toList() }
        val network = ShadowNetwork.newInstance(1)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        val manager = NetworkRequestManager({ true }, NetworkConfig(app), null)
        val watch = launch(Dispatchers.Default) { coroutineScope(initActionsFlow(manager)) }
        withTimeout(5000) { while (callbacks().size < 3) delay(10) }

        // Each watch drops its first report; a second one from the Wi-Fi network counts.
        callbacks().forEach { it.onCapabilitiesChanged(network, capabilities) }
        delay(200)
        assertFalse(manager.hasConnectivity)
        callbacks().forEach { it.onLost(network) }
        callbacks().forEach { it.onCapabilitiesChanged(network, capabilities) }
        withTimeout(5000) { while (!manager.hasConnectivity) delay(10) }

        watch.cancel()
        watch.join()
        assertFalse(manager.hasConnectivity)
        assertEquals(0, callbacks().size)
    }

    @Test
    fun aTimedCollectionRunsItsBlockAgainAfterEachInterval() = runBlocking {
        var runs = 0
        val block: suspend () -> Int = { ++runs }
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf(1, 2, 3), TimedFlows.timedFlow(5, block as (Any?) -> Any?).take(3).toList())
    }
}

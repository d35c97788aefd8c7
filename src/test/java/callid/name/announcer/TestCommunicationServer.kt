package callid.name.announcer

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.util.Base64
import com.calldorado.CPI
import com.calldorado.CalldoradoApplication
import com.calldorado.data.ServerAddress
import com.calldorado.search.manual_search.CDOPhoneNumber
import com.calldorado.util.EncryptionUtil
import localserver.CommunicationServer
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration
import java.util.concurrent.Executors

/** The SDK's communication server stand-in on 127.0.0.1, reached through the SDK's communication worker. */
object TestCommunicationServer {
    @JvmStatic
    fun start(context: Context): CommunicationServer {
        System.setProperty(EncryptionUtil.KEY_PROPERTY, Base64.encodeToString(ByteArray(16), Base64.NO_WRAP))
        val server = CommunicationServer().apply { start() }
        CalldoradoApplication.getInstance(context).configs.communicationConfig.setServerAddress(ServerAddress(arrayListOf(server.url())))
        TestWorkManager.start(context, Executors.newSingleThreadExecutor())
        // The worker waits for a connected, validated network.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        return server
    }

    @JvmStatic
    fun stop(server: CommunicationServer) {
        server.stop()
        System.clearProperty(EncryptionUtil.KEY_PROPERTY)
    }

    /** Searches the number as the debug page does and waits for the server's answer. */
    @JvmStatic
    fun search(context: Context, number: String) {
        CPI.search(context, CDOPhoneNumber(number), null, false)
        waitFor { CalldoradoApplication.getInstance(context).configs.communicationConfig.search?.phoneNumber == number }
    }

    /** Runs the main looper, its frames too, until done or ten seconds passed. */
    @JvmStatic
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }
}

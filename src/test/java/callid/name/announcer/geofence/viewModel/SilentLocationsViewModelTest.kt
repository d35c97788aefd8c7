package callid.name.announcer.geofence.viewModel

import android.app.Application
import android.os.Looper
import callid.name.announcer.geofence.modules.NetworkModule
import callid.name.announcer.geofence.repos.AutoCompleteRepository
import callid.name.announcer.geofence.repos.FindPlaceRepository
import callid.name.announcer.geofence.ui.SilentLocationsCommand
import callid.name.announcer.geofence.useCases.autoComplete.AutoComplete
import callid.name.announcer.geofence.useCases.searchPlaces.FindPlace
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SilentLocationsViewModelTest {
    // Stands in for the Places API on this machine; the screen hands the view model full URLs.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/maps/api/place/findplacefromtext/json") { ex ->
            val status = if (ex.requestURI.query.contains("input=home")) "OK" else "ZERO_RESULTS"
            val body = """{"status":"$status","candidates":[{"formatted_address":"1 Main St","name":"Home",
                "geometry":{"location":{"lat":55.5,"lng":12.5}}}]}""".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        start()
    }
    private val url = "http://127.0.0.1:${server.address.port}/maps/api/place/findplacefromtext/json?input="

    @After
    fun stop() = server.stop(0)

    // The graph NetworkModule provides, as Hilt builds it.
    private val viewModel = NetworkModule.provideRemoteService().let { service ->
        SilentLocationsViewModel(
            NetworkModule.provideUseCaseHandler(NetworkModule.provideUseCaseScheduler()),
            FindPlace(FindPlaceRepository(NetworkModule.provideFindPlaceRemoteDataSource(service))),
            AutoComplete(AutoCompleteRepository(NetworkModule.provideAutoCompleteRemoteDataSource(service))))
    }

    private fun nextCommand(): SilentLocationsCommand? {
        var command: SilentLocationsCommand? = null
        viewModel.mSilentLocationsCommand.observeForever { command = it.getContentIfNotHandled() }
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (command != null) break
            Thread.sleep(50)
        }
        return command
    }

    @Test
    fun aSearchWithoutResultsReportsAnError() {
        viewModel.doSearchForPlace(url + "nowhere")
        assertEquals(SilentLocationsCommand.OnErrorLoading, nextCommand())
    }
}

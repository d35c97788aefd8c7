package callid.name.announcer.geofence.viewModel

import android.app.Application
import android.os.Looper
import callid.name.announcer.geofence.modules.NetworkModule
import callid.name.announcer.geofence.repos.AutoCompleteRepository
import callid.name.announcer.geofence.repos.FindPlaceRepository
import callid.name.announcer.geofence.ui.SilentLocationsCommand
import callid.name.announcer.geofence.useCases.autoComplete.AutoComplete
import callid.name.announcer.geofence.useCases.searchPlaces.FindPlace
import localserver.PlacesServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SilentLocationsViewModelTest {
    // The screen hands the view model full URLs.
    private val server = PlacesServer().apply {
        addPlace("Home", "1 Main St", 55.5, 12.5, "home")
        start()
    }
    private val url = server.url() + "/maps/api/place/findplacefromtext/json?input="

    @After
    fun stop() = server.stop()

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

/*
 * Runs place autocomplete and place search requests through the use-case handler and turns each
 * outcome into a one-shot command for the screen. Both methods write to the single
 * mSilentLocationsCommand stream, so a later result replaces the value of an earlier one. Success
 * carries the prediction or place list, and any failure from either request becomes the same
 * OnErrorLoading command.
 */
package callid.name.announcer.geofence.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import callid.name.announcer.geofence.ui.Event
import callid.name.announcer.geofence.ui.SilentLocationsCommand
import callid.name.announcer.geofence.useCases.UseCase
import callid.name.announcer.geofence.useCases.UseCaseHandler
import callid.name.announcer.geofence.useCases.autoComplete.AutoComplete
import callid.name.announcer.geofence.useCases.searchPlaces.FindPlace

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class SilentLocationsViewModel @Inject constructor(private val mUseCaseHandler: UseCaseHandler, private val mFindPlace: FindPlace, private val mAutoComplete: AutoComplete) : ViewModel() {

    /**
     * Observers attach to this instance, and since it is a var, reassigning it would leave
     * existing observers on the old object with no further commands.
     */
    var mSilentLocationsCommand = MutableLiveData<Event<SilentLocationsCommand>>()

    fun doAutoCompletePlace(url: String) {
        mUseCaseHandler.execute(mAutoComplete, AutoComplete.RequestValues(url),
            object : UseCase.UseCaseCallback<AutoComplete.ResponseValue> {
                override fun onSuccess(response: AutoComplete.ResponseValue) {
                    mSilentLocationsCommand.value =
                        Event(SilentLocationsCommand.AssignAutoCompleteResult(response.predictionsList))
                }

                // The throwable is dropped, so the screen learns only that loading failed, not why
                // or which request failed.
                override fun onError(t: Throwable) {
                    mSilentLocationsCommand.value = Event(SilentLocationsCommand.OnErrorLoading)
                }

            })
    }

    fun doSearchForPlace(url: String) {
        mUseCaseHandler.execute(mFindPlace, FindPlace.RequestValues(url),
            object : UseCase.UseCaseCallback<FindPlace.ResponseValue> {
                override fun onSuccess(response: FindPlace.ResponseValue) {
                    mSilentLocationsCommand.value =
                        Event(SilentLocationsCommand.AssignPlacesResult(response.places))
                }

                override fun onError(t: Throwable) {
                    mSilentLocationsCommand.value = Event(SilentLocationsCommand.OnErrorLoading)
                }

            })
    }
}

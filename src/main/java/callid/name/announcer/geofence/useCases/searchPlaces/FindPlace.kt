/*
 * Runs a place search as a use case: the request URL goes to FindPlaceRepository, and its
 * asynchronous callback becomes a ResponseValue on success or an error on useCaseCallback.
 */
package callid.name.announcer.geofence.useCases.searchPlaces

import callid.name.announcer.geofence.model.findPlace.Candidate
import callid.name.announcer.geofence.repos.FindPlaceRepository
import callid.name.announcer.geofence.useCases.UseCase
import javax.inject.Inject

class FindPlace @Inject constructor(
    private val findPlaceRepository: FindPlaceRepository
) : UseCase<FindPlace.RequestValues, FindPlace.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValues?) {
        // A null request fails here with a NullPointerException before the repository is called.
        findPlaceRepository.getFindPlace(requestValues!!.url, object : FindPlaceRemoteDataSource.LoadFindPlaceCallback {
            override fun onFindPlaceLoaded(places: MutableList<Candidate>) {
                val responseValue = ResponseValue(places)
                useCaseCallback?.onSuccess(responseValue)
            }

            override fun onError(throwable: Throwable) {
                // The incoming throwable is replaced, so callers only ever see this fixed message.
                useCaseCallback?.onError(Throwable("Data not found"))

            }

        })
    }

    class RequestValues(val url: String) : UseCase.RequestValues
    class ResponseValue(val places: List<Candidate>) : UseCase.ResponseValue

}

/*
 * Fetches place candidates over Retrofit by enqueuing the URL through RemoteService, so the call
 * runs asynchronously. The response is then routed to the given callback. It counts as a success
 * only when the HTTP call succeeds and the body's status equals "OK". A different status, an HTTP
 * error status or a network failure goes to onError.
 */
package callid.name.announcer.geofence.useCases.searchPlaces

import callid.name.announcer.geofence.model.findPlace.Candidate
import callid.name.announcer.geofence.model.findPlace.SearchResponse
import callid.name.announcer.geofence.remote.RemoteService
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FindPlaceRemoteDataSourceImpl @Inject constructor(
    private val remoteService: RemoteService
) : FindPlaceRemoteDataSource {

    override fun getFindPlace(url: String, callback: FindPlaceRemoteDataSource.LoadFindPlaceCallback) {
        remoteService.getSearchPlacesFromApi(url).enqueue(object : Callback<SearchResponse> {
            override fun onResponse(call: Call<SearchResponse>, response: Response<SearchResponse>) {
                if (response.isSuccessful) {
                    // An HTTP success whose body carries another status, or has no body, takes the
                    // error branch below.
                    if (response.body()?.status == "OK") {
                        callback.onFindPlaceLoaded(response.body()?.candidates as MutableList<Candidate>)
                    } else {
                        callback.onError(Throwable("${response.errorBody()}"))
                    }
                } else {
                    callback.onError(Throwable("${response.errorBody()}"))
                }
            }

            override fun onFailure(call: Call<SearchResponse>, t: Throwable) {
                // Network and conversion failures pass the original throwable through unchanged.
                callback.onError(t)
            }

        })
    }


}

/*
 * Callback contract for fetching place candidates by URL: results arrive through
 * onFindPlaceLoaded, failures through onError.
 */
package callid.name.announcer.geofence.useCases.searchPlaces

import callid.name.announcer.geofence.model.findPlace.Candidate

interface FindPlaceRemoteDataSource {
    interface LoadFindPlaceCallback {
        fun onFindPlaceLoaded(places: MutableList<Candidate>)
        fun onError(throwable: Throwable)
    }

    fun getFindPlace(url: String, callback: LoadFindPlaceCallback)
}

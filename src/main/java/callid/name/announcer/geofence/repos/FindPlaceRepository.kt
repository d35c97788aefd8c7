/*
 * Forwards place-search requests to the injected FindPlaceRemoteDataSource while implementing the
 * same interface, and relays its places or errors to the caller's callback.
 */
package callid.name.announcer.geofence.repos

import callid.name.announcer.geofence.model.findPlace.Candidate
import callid.name.announcer.geofence.useCases.searchPlaces.FindPlaceRemoteDataSource

import com.pelririx.logging.sdk.ALog

import javax.inject.Inject

class FindPlaceRepository @Inject constructor(private val mFindPlaceRemoteDataSource: FindPlaceRemoteDataSource) :
    FindPlaceRemoteDataSource {
    override fun getFindPlace(url: String, callback: FindPlaceRemoteDataSource.LoadFindPlaceCallback) {
        mFindPlaceRemoteDataSource.getFindPlace(
            url, object : FindPlaceRemoteDataSource.LoadFindPlaceCallback {
                override fun onError(t: Throwable) {
                    // Only the throwable's cause is logged, so an error without a cause logs the
                    // text null; the throwable itself is still passed on.
                    ALog.d("test", "${t.cause}")
                    callback.onError(t)
                }

                override fun onFindPlaceLoaded(places: MutableList<Candidate>) {
                    callback.onFindPlaceLoaded(places)
                }

            })
    }

}

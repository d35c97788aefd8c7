/*
 * Forwards autocomplete lookups to the injected data source while implementing the same interface,
 * so callers can use either one. The URL passes through unchanged, and each result or error is
 * relayed to the caller's callback through an anonymous adapter.
 */
package callid.name.announcer.geofence.repos

import callid.name.announcer.geofence.model.autocomplete.Prediction
import callid.name.announcer.geofence.useCases.autoComplete.AutoCompleteRemoteDataSource

import javax.inject.Inject

class AutoCompleteRepository @Inject constructor(private val remoteDataSource: AutoCompleteRemoteDataSource) :
    AutoCompleteRemoteDataSource {
    override fun getAutoComplete(
        url: String,
        callback: AutoCompleteRemoteDataSource.LoadAutoCompleteCallback
    ) {
        // Nothing is cached or transformed here; an empty predictions list reaches the caller as
        // is.
        remoteDataSource.getAutoComplete(
            url,
            object : AutoCompleteRemoteDataSource.LoadAutoCompleteCallback {
                override fun onAutoCompleteLoaded(predictions: List<Prediction>) {
                    callback.onAutoCompleteLoaded(predictions)
                }

                override fun onError(t: Throwable) {
                    callback.onError(t)
                }

            })
    }
}

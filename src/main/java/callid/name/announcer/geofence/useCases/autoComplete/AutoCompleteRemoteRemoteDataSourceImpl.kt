package callid.name.announcer.geofence.useCases.autoComplete

import callid.name.announcer.geofence.model.autocomplete.AutoCompleteResponse
import callid.name.announcer.geofence.remote.RemoteService

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AutoCompleteRemoteRemoteDataSourceImpl @Inject constructor(
    private val remoteService: RemoteService
) : AutoCompleteRemoteDataSource {
    override fun getAutoComplete(url: String, callback: AutoCompleteRemoteDataSource.LoadAutoCompleteCallback) {
        remoteService.getAutoCompleteLocationsFromApi(url).enqueue(object : Callback<AutoCompleteResponse> {
            override fun onResponse(call: Call<AutoCompleteResponse>, response: Response<AutoCompleteResponse>) {
                // As for place search, only a body with status "OK" counts as a result.
                val predictions = response.body()?.predictions
                if (response.isSuccessful && response.body()?.status == "OK" && predictions != null) {
                    callback.onAutoCompleteLoaded(predictions)
                } else {
                    callback.onError(Throwable("${response.errorBody()}"))
                }
            }

            override fun onFailure(call: Call<AutoCompleteResponse>, t: Throwable) {
                callback.onError(t)
            }
        })
    }
}

package callid.name.announcer.geofence.useCases.autoComplete

import callid.name.announcer.geofence.model.autocomplete.Prediction

interface AutoCompleteRemoteDataSource {

    interface LoadAutoCompleteCallback {
        fun onAutoCompleteLoaded(predictions: List<Prediction>)
        fun onError(t: Throwable)
    }

    fun getAutoComplete(url: String, callback: LoadAutoCompleteCallback)
}

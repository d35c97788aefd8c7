package callid.name.announcer.geofence.useCases.autoComplete

import callid.name.announcer.geofence.model.autocomplete.Prediction
import callid.name.announcer.geofence.repos.AutoCompleteRepository
import callid.name.announcer.geofence.useCases.UseCase

import javax.inject.Inject

class AutoComplete @Inject constructor(
    private val mAutoCompleteRepository: AutoCompleteRepository
) : UseCase<AutoComplete.RequestValues, AutoComplete.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValues?) {
        mAutoCompleteRepository.getAutoComplete(requestValues!!.url, object : AutoCompleteRemoteDataSource.LoadAutoCompleteCallback {
            override fun onAutoCompleteLoaded(predictions: List<Prediction>) {
                useCaseCallback?.onSuccess(ResponseValue(predictions))
            }

            override fun onError(t: Throwable) {
                useCaseCallback?.onError(t)
            }
        })
    }

    class RequestValues(val url: String) : UseCase.RequestValues
    class ResponseValue(val predictionsList: List<Prediction>) : UseCase.ResponseValue
}

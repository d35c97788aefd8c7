package callid.name.announcer.geofence.useCases

/**
 * A use case runs executeUseCase with the request values set by UseCaseHandler and answers
 * through useCaseCallback.
 */
abstract class UseCase<Q : UseCase.RequestValues, P : UseCase.ResponseValue> {

    var requestValues: Q? = null

    var useCaseCallback: UseCaseCallback<P>? = null

    fun run() {
        executeUseCase(requestValues)
    }

    abstract fun executeUseCase(requestValues: Q?)

    interface RequestValues

    interface ResponseValue

    interface UseCaseCallback<R> {
        fun onSuccess(response: R)
        fun onError(t: Throwable)
    }
}

package callid.name.announcer.geofence.useCases

interface UseCaseScheduler {

    fun execute(runnable: Runnable)

    fun <V : UseCase.ResponseValue> notifyResponse(response: V, useCaseCallback: UseCase.UseCaseCallback<V>)

    fun <V : UseCase.ResponseValue> onError(t: Throwable, useCaseCallback: UseCase.UseCaseCallback<V>)
}

package callid.name.announcer.geofence.useCases

import javax.inject.Inject

/**
 * Runs a use case through the scheduler; its answer reaches the caller's callback on the
 * scheduler's result thread.
 */
class UseCaseHandler @Inject constructor(private val mUseCaseScheduler: UseCaseScheduler) {

    fun <T : UseCase.RequestValues, R : UseCase.ResponseValue> execute(
        useCase: UseCase<T, R>,
        values: T,
        callback: UseCase.UseCaseCallback<R>
    ) {
        useCase.requestValues = values
        useCase.useCaseCallback = object : UseCase.UseCaseCallback<R> {
            override fun onSuccess(response: R) {
                mUseCaseScheduler.notifyResponse(response, callback)
            }

            override fun onError(t: Throwable) {
                mUseCaseScheduler.onError(t, callback)
            }
        }
        mUseCaseScheduler.execute { useCase.run() }
    }
}

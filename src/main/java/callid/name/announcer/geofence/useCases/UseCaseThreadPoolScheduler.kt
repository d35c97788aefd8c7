package callid.name.announcer.geofence.useCases

import android.os.Handler
import android.os.Looper

import java.util.concurrent.Executors

/**
 * Runs use cases on a small thread pool and hands their results back on the main thread.
 */
class UseCaseThreadPoolScheduler : UseCaseScheduler {

    private val mHandler = Handler(Looper.getMainLooper())

    private val mThreadPoolExecutor = Executors.newFixedThreadPool(POOL_SIZE)

    override fun execute(runnable: Runnable) {
        mThreadPoolExecutor.execute(runnable)
    }

    override fun <V : UseCase.ResponseValue> notifyResponse(response: V, useCaseCallback: UseCase.UseCaseCallback<V>) {
        mHandler.post { notifyResponse(useCaseCallback, response) }
    }

    override fun <V : UseCase.ResponseValue> onError(t: Throwable, useCaseCallback: UseCase.UseCaseCallback<V>) {
        mHandler.post { notifyError(useCaseCallback, t) }
    }

    companion object {
        private const val POOL_SIZE = 2

        @JvmStatic
        fun notifyError(useCaseCallback: UseCase.UseCaseCallback<*>?, t: Throwable?) {
            useCaseCallback?.onError(t ?: Throwable())
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun notifyResponse(useCaseCallback: UseCase.UseCaseCallback<*>?, response: UseCase.ResponseValue?) {
            (useCaseCallback as UseCase.UseCaseCallback<UseCase.ResponseValue?>?)?.onSuccess(response)
        }
    }
}

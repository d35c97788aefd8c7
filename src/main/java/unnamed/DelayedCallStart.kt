/*
 * Waits one second after a call starts, then reports ON_CALL_START to CallOverlayLauncher.
 * DelayedCallStart wraps that suspending step as a two-argument function that a coroutine builder
 * can run.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The coroutine body that CallbackAdapter launches on a call start. */
class DelayedCallStart(private val context: Context, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    /**
     * Starts the body without a dispatcher, on the caller's thread, and returns
     * COROUTINE_SUSPENDED once delay suspends it.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? =
        suspend { delayedCallStart(context) }.startCoroutineUninterceptedOrReturn(continuation)
}

internal suspend fun delayedCallStart(context: Context) {
    delay(1000L)
    CallOverlayLauncher.handleEvent(context, CallOverlayLauncher.CallEvent.ON_CALL_START)
}

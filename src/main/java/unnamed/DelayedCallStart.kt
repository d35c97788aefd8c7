package unnamed

import android.content.Context
import kotlinx.coroutines.delay

internal suspend fun delayedCallStart(context: Context) {
    // Waits one second before raising ON_CALL_START. If the coroutine is cancelled during the
    // wait, the event is skipped.
    delay(1000L)
    CallOverlayLauncher.handleEvent(context, CallOverlayLauncher.CallEvent.ON_CALL_START)
}

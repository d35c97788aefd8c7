package com.obrazo.sdk.speedtestvideo

// A callback that clears the pending action before forwarding the invocation, so the
// pending action is only reached once through the tracker.
internal class ClearingCallback(
    private val tracker: VideoTestView.ViewStateTracker,
    private val callback: () -> Unit
) : Function0<Unit> {

    /**
     * Clearing comes first, so a new pending action set by the callback is kept.
     */
    override fun invoke() {
        tracker.pendingAction = null
        callback()
    }
}

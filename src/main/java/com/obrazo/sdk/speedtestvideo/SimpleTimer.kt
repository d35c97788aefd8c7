package com.obrazo.sdk.speedtestvideo

/**
 * A one-shot timer on the UI thread. Its state tells whether it still waits, has fired or was
 * cancelled.
 */
internal class SimpleTimer(durationMs: Long, private val callback: () -> Unit) {
    enum class State { Running, Fired, Cancelled }

    var state = State.Running
        private set
    private val handler = handlerFactory()
    private val fire = DispatchRunnable {
        if (state == State.Running) {
            state = State.Fired
            callback()
        }
    }

    init {
        handler.postDelayed(fire, durationMs)
    }

    fun cancel() {
        if (state == State.Running) {
            state = State.Cancelled
            handler.removeCallbacks(fire)
        }
    }
}

internal fun startTimer(durationMs: Long, callback: () -> Unit) = SimpleTimer(durationMs, callback)

/**
 * Wall-clock time in milliseconds, as stored in the test's timestamps.
 */
internal fun now(): Long = System.currentTimeMillis()

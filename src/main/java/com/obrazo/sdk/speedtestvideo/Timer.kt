package com.obrazo.sdk.speedtestvideo

import android.os.SystemClock

/**
 * A countdown on the UI thread that can be paused and resumed; the time spent paused does not
 * count. It starts running when created and fires its callback at most once.
 */
internal class Timer(durationMs: Long, private val callback: () -> Unit) {
    private val handler = handlerFactory()
    private val fire = DispatchRunnable { finished = true; callback() }
    private var remainingMs = durationMs
    private var resumedAt = 0L
    private var running = false
    private var finished = false

    init {
        resume()
    }

    fun resume() {
        if (running || finished) return
        running = true
        resumedAt = SystemClock.uptimeMillis()
        handler.postDelayed(fire, remainingMs)
    }

    fun pause() {
        if (!running || finished) return
        running = false
        handler.removeCallbacks(fire)
        remainingMs -= SystemClock.uptimeMillis() - resumedAt
    }

    fun cancel() {
        finished = true
        running = false
        handler.removeCallbacks(fire)
    }
}

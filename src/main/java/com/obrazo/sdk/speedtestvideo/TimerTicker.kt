package com.obrazo.sdk.speedtestvideo

/**
 * Calls its tick at a fixed interval on the handler's thread until stopped.
 */
internal interface TimerTicker {
    fun start(intervalMs: Long, tick: () -> Unit)
    fun stop()

    class Impl(private val handler: IHandler.Impl) : TimerTicker {
        private var generation = 0

        override fun start(intervalMs: Long, tick: () -> Unit) {
            val current = ++generation
            lateinit var next: DispatchRunnable
            next = DispatchRunnable {
                if (current == generation) {
                    tick()
                    handler.postWithDelay(next, intervalMs)
                }
            }
            handler.postWithDelay(next, intervalMs)
        }

        override fun stop() {
            generation++
        }
    }
}

package com.raltatia

/**
 * When a task runs: after initialDelayMs, counted from the execute call.
 */
data class TaskSchedule(val initialDelayMs: Long = 0L) {
    companion object {
        @JvmField
        val DEFAULT = TaskSchedule()
    }
}

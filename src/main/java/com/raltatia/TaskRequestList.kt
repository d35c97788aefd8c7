package com.raltatia

/**
 * The tasks built so far; read and add hold the same lock.
 */
class TaskRequestList {
    private val items = ArrayList<TaskRequest>()

    @Synchronized
    fun <R> read(block: List<TaskRequest>.() -> R): R = items.block()

    @Synchronized
    fun add(request: TaskRequest) {
        items.add(request)
    }
}

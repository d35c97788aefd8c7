/*
 * Forwards the stored items and delay to container.itemsHandler when run.
 */
package com.calldorado.lookup.di

class ResumeWithListJob(private val container: CallerIdController, private val items: List<Any?>, private val delayMillis: Long) {
    suspend fun run() = container.itemsHandler(items, delayMillis)
}

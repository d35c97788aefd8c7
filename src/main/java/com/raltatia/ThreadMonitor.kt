package com.raltatia

import java.util.Collections

/**
 * The threads that are doing network work at the moment.
 */
class ThreadMonitor {
    val threads: MutableSet<Thread> = Collections.synchronizedSet(LinkedHashSet())

    fun register(thread: Thread) {
        threads.add(thread)
    }

    fun unregister(thread: Thread) {
        threads.remove(thread)
    }
}

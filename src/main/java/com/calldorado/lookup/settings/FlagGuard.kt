package com.calldorado.lookup.settings

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Set [flag] true, run [block], then set [flag] false and return the block's result.
 */
suspend fun <T> runGuarded(flag: AtomicBoolean, block: suspend () -> T): T {
    // The previous value is discarded, so a second caller still proceeds.
    flag.getAndSet(true)
    try {
        return block()
    } finally {
        flag.getAndSet(false)
    }
}

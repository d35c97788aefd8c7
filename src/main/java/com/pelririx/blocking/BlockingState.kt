package com.pelririx.blocking

/**
 * Stored under the preference "blockingState" by name.
 */
enum class BlockingState {
    DISABLED, ENABLED
}

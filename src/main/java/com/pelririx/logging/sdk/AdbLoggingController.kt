package com.pelririx.logging.sdk

import android.content.Context

/**
 * Keeps which kind of consumer initialised ALog. The app's own setting wins over a library's.
 */
object AdbLoggingController {

    enum class ConsumerType {
        UNSPECIFIED,
        LIBRARY,
        APP
    }

    @Volatile
    var consumerType: ConsumerType = ConsumerType.UNSPECIFIED
        private set

    fun initialize(context: Context, type: ConsumerType) {
        if (type.ordinal > consumerType.ordinal) {
            consumerType = type
        }
    }
}

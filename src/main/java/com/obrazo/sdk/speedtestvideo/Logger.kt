/*
 * Writes debug messages to the Android log under the VideoTest tag, building each from a lambda.
 */
package com.obrazo.sdk.speedtestvideo

class Logger {
    fun debug(message: () -> String) {
        android.util.Log.d("VideoTest", message())
    }

    enum class LogLevel(level: Int) {
        DEBUG(0), INFO(1), WARN(2), ERROR(3);

    }

    companion object {
    }
}

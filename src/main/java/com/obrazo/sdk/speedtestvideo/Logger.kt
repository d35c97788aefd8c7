package com.obrazo.sdk.speedtestvideo

class Logger {
    /**
     * level is only a constructor parameter, not a property, so it cannot be read back.
     */
    enum class LogLevel(level: Int) {
        DEBUG(0), INFO(1), WARN(2), ERROR(3);

    }

    companion object {
    }
}

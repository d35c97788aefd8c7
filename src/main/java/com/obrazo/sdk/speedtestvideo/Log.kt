package com.obrazo.sdk.speedtestvideo

internal object Log {
    fun info(message: String) {
        android.util.Log.i("VideoTest", message)
    }
}

package com.raltatia

interface LiveStreamChecker {
    fun isLive(url: String): Boolean
}

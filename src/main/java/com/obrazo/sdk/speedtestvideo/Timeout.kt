package com.obrazo.sdk.speedtestvideo

/**
 * Which wait ran out: the first frame (LOADING) or the stall budget (BUFFERING).
 */
internal enum class Timeout { LOADING, BUFFERING }

package com.obrazo.sdk.speedtestvideo

internal enum class VideoTestState { CONFIGURING, COMPLETE }

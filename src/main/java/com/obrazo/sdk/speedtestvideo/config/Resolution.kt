package com.obrazo.sdk.speedtestvideo.config

import kotlinx.serialization.Serializable

@Serializable
data class Resolution(
    @JvmField val height: Int,
    @JvmField val width: Int
)

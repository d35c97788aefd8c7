/*
 * Serializable snapshot of a playback exception's details; optional fields default to null when
 * absent.
 */
package com.obrazo.sdk.speedtestvideo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExoPlaybackExceptionReport(
    @SerialName("class") val className: String,
    val type: Int? = null,
    val errorCode: Int? = null,
    val errorCodeName: String? = null,
    val rendererName: String? = null,
    val stackTrace: String,
    val toString: String
)

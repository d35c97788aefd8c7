package com.raltatia.sdk.api.models

/**
 * What the user can do about an assistant finding.
 */
enum class AssistantSolution(private val code: Int) {
    TURN_OFF_AIRPLANE_MODE(1),
    CONNECT_TO_WIFI(2),
    ENABLE_MOBILE_DATA(3),
    RESTART_ROUTER(4),
    TRY_AGAIN_LATER(5);

    fun code(): Int = code

    companion object {
        fun all(): List<AssistantSolution> = entries
    }
}

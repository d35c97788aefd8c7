package com.raltatia.sdk.api.models

/**
 * Why an assistant finding was made.
 */
enum class AssistantExplanation(private val code: Int) {
    NO_CONNECTION(1),
    AIRPLANE_MODE(2),
    SERVER_UNREACHABLE(3),
    HIGH_LATENCY(4);

    fun code(): Int = code

    companion object {
        fun all(): List<AssistantExplanation> = entries
    }
}

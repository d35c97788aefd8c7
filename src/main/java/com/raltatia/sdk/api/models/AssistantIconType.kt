package com.raltatia.sdk.api.models

/**
 * The icon shown with an assistant finding; TESTING while nothing more fitting is known.
 */
enum class AssistantIconType(private val code: Int) {
    TESTING(0),
    NO_CONNECTION(1),
    SLOW_CONNECTION(2);

    fun code(): Int = code

    companion object {
        fun all(): List<AssistantIconType> = entries
    }
}

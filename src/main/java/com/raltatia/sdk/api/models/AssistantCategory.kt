package com.raltatia.sdk.api.models

/**
 * What part of the connection an assistant finding is about. Codes are the integers the task
 * output carries.
 */
enum class AssistantCategory(private val code: Int) {
    CONNECTIVITY(1),
    LATENCY(2);

    fun code(): Int = code

    companion object {
        fun all(): List<AssistantCategory> = entries
    }
}

/*
 * Holds one assistant finding and converts it to and from JSON, using integer codes for its
 * category, explanation, icon and solutions. fromJson matches each code against the all() list of
 * its type. It returns null when result_code is missing, when the category or explanation code
 * matches nothing, or when a JSONException escapes. An unknown icon falls back to TESTING, unknown
 * solution codes are dropped, and priority defaults to 100. toJson writes the same keys back from
 * each value's code().
 */
package com.raltatia.sdk.api.models

import com.raltatia.JsonExtractor
import org.json.JSONException
import org.json.JSONObject

data class AssistantAnalysisResult(
    val priority: Int,
    val resultCode: Int,
    val category: AssistantCategory,
    val explanation: AssistantExplanation,
    val icon: AssistantIconType,
    val solutions: List<AssistantSolution>,
) {

    /**
     * Converts this result back to JSON.
     */
    internal fun toJson(): JSONObject =
        JSONObject().apply {
            put("priority", priority)
            put("result_code", resultCode)
            put("category", category.code())
            put("explanation", explanation.code())
            put("icon", icon.code())
            put("solutions", solutions.map { it.code() }.let(JsonExtractor::toJsonArray))
        }

    companion object {

        fun fromJson(json: JSONObject): AssistantAnalysisResult? { return try {
            val priority = json.optInt("priority", 100)
            // A missing result_code rejects the entry; a missing category or explanation becomes
            // -1 and is rejected later only if no known value has that code.
            val resultCode = JsonExtractor.optInteger("result_code", json) ?: return null
            val categoryCode = JsonExtractor.optInteger("category", json) ?: -1
            val explanationCode = JsonExtractor.optInteger("explanation", json) ?: -1
            val iconCode = JsonExtractor.optInteger("icon", json) ?: -1
            val solutionsCode = json.optJSONArray("solutions")?.let { solutions ->
                try {
                    // If any element fails getInt, the catch empties the whole list rather than
                    // skipping that one element; for example [3, "x"] yields no solutions.
                    List(solutions.length()) { index -> solutions.getInt(index) }
                } catch (_: JSONException) {
                    emptyList()
                }
            } ?: emptyList()
            AssistantAnalysisResult(
                priority = priority,
                resultCode = resultCode,
                category = AssistantCategory.all().find { it.code() == categoryCode } ?: return null,
                explanation = AssistantExplanation.all().find { it.code() == explanationCode } ?: return null,
                icon = AssistantIconType.all().find { it.code() == iconCode } ?: AssistantIconType.TESTING,
                solutions = solutionsCode.mapNotNull { code -> AssistantSolution.all().find { it.code() == code } },
            )
        } catch (t: JSONException) {
            t.stackTraceToString()
            // Any JSON error raised while parsing turns the entry into null.
            null
        } }
    }
}

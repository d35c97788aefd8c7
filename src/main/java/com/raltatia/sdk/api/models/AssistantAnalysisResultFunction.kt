package com.raltatia.sdk.api.models

import org.json.JSONObject

/**
 * Parses with the same rules as RaltatiaAssistant.AnalysisResultParser, returning null for
 * rejected entries.
 */
internal object AssistantAnalysisResultFunction : (JSONObject) -> AssistantAnalysisResult? {

    override fun invoke(json: JSONObject): AssistantAnalysisResult? =
        AssistantAnalysisResult.fromJson(json)
}

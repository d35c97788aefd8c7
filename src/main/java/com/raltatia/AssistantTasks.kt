package com.raltatia

import android.content.Context
import android.net.ConnectivityManager
import android.provider.Settings
import com.raltatia.sdk.api.models.AssistantAnalysisResult
import com.raltatia.sdk.api.models.AssistantCategory
import com.raltatia.sdk.api.models.AssistantExplanation
import com.raltatia.sdk.api.models.AssistantIconType
import com.raltatia.sdk.api.models.AssistantSolution
import org.json.JSONArray
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

/**
 * The assistant's analyses. Each gives {"assistant_results": [...]}, one entry a finding; an empty
 * list means nothing was found.
 */
object AssistantTasks {
    val jobs: Map<String, (Context, JSONObject) -> JSONObject> = mapOf(
        "manual_core_assistant" to ::coreAnalysis,
        "manual_http_head_latency_assistant" to ::httpHeadLatency,
    )

    /**
     * Airplane mode on, or no connected network.
     */
    fun coreAnalysis(context: Context, params: JSONObject): JSONObject {
        val results = JSONArray()
        val airplane = Settings.Global.getInt(context.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        val connected = cm.activeNetworkInfo?.isConnected == true
        if (airplane) {
            results.put(finding(AssistantCategory.CONNECTIVITY, AssistantExplanation.AIRPLANE_MODE,
                AssistantIconType.NO_CONNECTION, AssistantSolution.TURN_OFF_AIRPLANE_MODE))
        } else if (!connected) {
            results.put(finding(AssistantCategory.CONNECTIVITY, AssistantExplanation.NO_CONNECTION,
                AssistantIconType.NO_CONNECTION, AssistantSolution.CONNECT_TO_WIFI, AssistantSolution.ENABLE_MOBILE_DATA))
        }
        return JSONObject().put("assistant_results", results)
    }

    /**
     * Times "count" HEAD requests to "url"; a failed request, or a median over "max_latency_ms",
     * is a finding.
     */
    fun httpHeadLatency(context: Context, params: JSONObject): JSONObject {
        val results = JSONArray()
        val url = params.optString("url", "")
        val count = params.optInt("count", 3).coerceAtLeast(1)
        val maxLatency = params.optLong("max_latency_ms", 500L)
        val latencies = try {
            List(count) { headLatency(url) }.sorted()
        } catch (e: Exception) {
            null
        }
        if (latencies == null) {
            results.put(finding(AssistantCategory.CONNECTIVITY, AssistantExplanation.SERVER_UNREACHABLE,
                AssistantIconType.NO_CONNECTION, AssistantSolution.RESTART_ROUTER, AssistantSolution.TRY_AGAIN_LATER))
        } else if (latencies[latencies.size / 2] > maxLatency) {
            results.put(finding(AssistantCategory.LATENCY, AssistantExplanation.HIGH_LATENCY,
                AssistantIconType.SLOW_CONNECTION, AssistantSolution.RESTART_ROUTER, AssistantSolution.TRY_AGAIN_LATER))
        }
        return JSONObject().put("assistant_results", results)
    }

    private fun headLatency(url: String): Long {
        val start = System.nanoTime()
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "HEAD"
            connection.connectTimeout = 5000
            connection.readTimeout = 5000
            val code = connection.responseCode
            if (code >= 400) throw java.io.IOException("HTTP $code")
        } finally {
            connection.disconnect()
        }
        return (System.nanoTime() - start) / 1_000_000
    }

    private fun finding(
        category: AssistantCategory,
        explanation: AssistantExplanation,
        icon: AssistantIconType,
        vararg solutions: AssistantSolution,
    ): JSONObject =
        AssistantAnalysisResult(1, explanation.code(), category, explanation, icon, solutions.toList()).toJson()
}

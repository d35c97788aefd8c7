package com.raltatia.sdk.api.models

/**
 * reportResult only produces IssuesFound, always with at least one issue, or NoIssues. Error's
 * defaults allow it to be built without a duration or entity, and entityId can be null only there.
 */
interface AssistantResult {
    /**
     * An [AssistantResult] indicating that the assistant analysis completed successfully, with some issues detected.
     *
     * This class provides detailed information about the issues discovered during the analysis.
     *
     * @property issues The list of detected issues from the analysis. Each issue is represented by an [AssistantAnalysisResult] object.
     * @property durationInMillis The time taken for the analysis, measured in milliseconds.
     * @property entityId A unique identifier for the entity analyzed during the assistant process.
     */
    data class IssuesFound(
        val issues: ArrayList<AssistantAnalysisResult>,
        val durationInMillis: Long,
        val entityId: String,
    ) : AssistantResult

    /**
     * An [AssistantResult] indicating that the assistant analysis completed successfully, but no issues were detected.
     *
     * This class contains metadata about the execution time and the entity that was analyzed.
     *
     * @property durationInMillis The time taken for the analysis, measured in milliseconds.
     * @property entityId A unique identifier for the entity analyzed during the assistant process.
     */
    data class NoIssues(
        val durationInMillis: Long,
        val entityId: String,
    ) : AssistantResult

    /**
     * An [AssistantResult] indicating that the assistant analysis failed.
     *
     * This class contains metadata about the execution time and the entity that was analyzed.
     */
    data class Error(
        val durationInMillis: Long = 0L,
        val entityId: String? = null,
    ) : AssistantResult
}

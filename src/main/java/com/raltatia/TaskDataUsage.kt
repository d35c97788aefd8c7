/*
 * Data usage recorded for one named task under one network context at one collection time, with
 * execution counts and byte totals split by foreground and background and by total, download and
 * upload.
 */
package com.raltatia

data class TaskDataUsage(
    val taskName: String,

    val networkType: Int,
    val networkConnectionType: Int,
    val networkGeneration: NetworkGeneration,
    val collectionTime: Long,

    val foregroundExecutionCount: Int,
    val backgroundExecutionCount: Int,

    val foregroundDataUsage: Long,
    val backgroundDataUsage: Long,

    val foregroundDownloadDataUsage: Long,
    val backgroundDownloadDataUsage: Long,

    val foregroundUploadDataUsage: Long,
    val backgroundUploadDataUsage: Long,

    val excludedFromSdkDataUsageLimits: Boolean
) {
    class Details
}

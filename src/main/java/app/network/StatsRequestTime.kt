package app.network

/**
 * When the last stats or config request was sent.
 */
object StatsRequestTime {
    @Volatile
    var timestamp: Long = 0L
}

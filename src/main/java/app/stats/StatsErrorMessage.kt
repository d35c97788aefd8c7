package app.stats

/**
 * Error log texts of the stats transport, by kind.
 */
class StatsErrorMessage(private val error: Exception, private val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        3 -> "request body could not be encoded: $error"
        else -> "stats error $kind: $error"
    }
}

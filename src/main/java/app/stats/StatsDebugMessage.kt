package app.stats

/**
 * Debug log texts of the stats transport, by kind.
 */
class StatsDebugMessage(private val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        7 -> "stats response delivered"
        else -> "stats debug $kind"
    }
}

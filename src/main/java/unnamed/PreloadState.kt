package unnamed

/** A stored on/off debug switch; an empty or unknown stored value means "not set". */
enum class PreloadState(val value: String) {
    ENABLED("enabled"),
    DISABLED("disabled");

    companion object {
        fun fromValue(value: String?): PreloadState? = entries.firstOrNull { it.value == value }
    }
}

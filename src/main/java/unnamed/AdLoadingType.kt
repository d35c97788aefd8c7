package unnamed

/** How the ads SDK asks its providers for an ad: all at once, or one after another. */
enum class AdLoadingType(val value: String) {
    PARALLEL("parallel"),
    SEQUENTIAL("sequential");

    companion object {
        fun fromValue(value: String?): AdLoadingType? = entries.firstOrNull { it.value == value }
    }
}

package unnamed

/** Which of the two provider choices a setting is about. */
enum class AdProviderSlot {
    PRIMARY, SECONDARY
}

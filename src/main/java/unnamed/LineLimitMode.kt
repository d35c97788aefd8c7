package unnamed

/**
 * How many lines a card text may take; LineLimitLayoutListener spaces the lines by it.
 */
enum class LineLimitMode {
    LINE_LIMIT_MODE_2,
    LINE_LIMIT_MODE_3,
    LINE_LIMIT_MODE_4,
    LINE_LIMIT_MODE_5
}

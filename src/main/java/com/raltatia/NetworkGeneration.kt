package com.raltatia

/**
 * The cellular generation a network type belongs to; UNKNOWN for Wi-Fi and unknown types.
 */
enum class NetworkGeneration {
    UNKNOWN,
    TWO_G,
    THREE_G,
    FOUR_G,
    FIVE_G,
}

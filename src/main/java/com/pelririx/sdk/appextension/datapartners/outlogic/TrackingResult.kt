package com.pelririx.sdk.appextension.datapartners.outlogic

/**
 * The status codes the lookup core reports while tracking starts or stops.
 */
enum class TrackingResult(
    @JvmField val code: Int,
    @JvmField val statusName: String,
    @JvmField val description: String,
) {
    INITIALIZED(0, "INITIALIZED", "Tracking started"),
    CORE_UNAVAILABLE(-1, "CORE_UNAVAILABLE", "The lookup core is not available");

    companion object {
        fun byCode(code: Int): TrackingResult? = entries.find { it.code == code }
    }
}

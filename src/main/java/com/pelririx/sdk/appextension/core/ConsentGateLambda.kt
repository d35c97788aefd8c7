package com.pelririx.sdk.appextension.core

// Reports to the callback whether all five flags are set
class ConsentGateLambda(
    private val callback: (Boolean) -> Unit,
    private val flag1: Boolean,
    private val flag2: Boolean,
    private val flag3: Boolean,
    private val flag4: Boolean,
    private val flag5: Boolean
) {
    /**
     * The flags are fixed at construction, so every call reports the same result.
     */
    operator fun invoke() = callback(flag1 && flag2 && flag3 && flag4 && flag5)
}

package com.pelririx.sdk.appextension.datapartners.raltatia

import androidx.annotation.Keep

/**
 * Kept whole so shrinking tools neither remove nor rename this class or its fields.
 */
@Keep
data class RaltaTiaConfig(
    val isRaltaTiaEnabled: Boolean,
    val raltaTiaApiKey:String,
)

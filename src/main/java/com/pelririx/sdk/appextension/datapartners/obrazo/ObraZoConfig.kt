/*
 * Immutable settings for the ObraZo partner: an enable switch and its API key.
 */
package com.pelririx.sdk.appextension.datapartners.obrazo

import androidx.annotation.Keep

@Keep
data class ObraZoConfig(
    val isObraZoEnabled: Boolean,
    val obraZoApiKey: String
)

/*
 * Carries the flags and the UmlautConfig that the periodic worker checks before it reports events
 * or starts UmlautStarter.
 */
package com.pelririx.sdk.cdoextension.core

import androidx.annotation.Keep
import com.pelririx.sdk.cdoextension.umlaut.UmlautConfig

@Keep
data class CdoThirdPartyConfig(
    val umlautConfig: UmlautConfig,
    val isUmlautEnabled: Boolean,
    val isRunConditionAccepted: Boolean,
    val isCfgCalldoradoAccepted: Boolean
)

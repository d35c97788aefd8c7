/*
 * Holds one on/off flag per feature, carried inside CdoThirdPartyConfig to the UmlautStarter
 * constructor.
 */
package com.pelririx.sdk.cdoextension.umlaut

import androidx.annotation.Keep

@Keep
data class UmlautConfig(
    val isUmlautConnectivityTest: Boolean,
    val isUmlautCoverageMapper: Boolean,
    val isUmlautVoice: Boolean,
    val isUmlautAppUsage: Boolean,
    val isUmlautTrafficAnalyzer: Boolean,
    val isUmlautWifiScan: Boolean,
    val isUmlautBackgroundTest: Boolean,
    val isUmlautTraceRoute: Boolean
)

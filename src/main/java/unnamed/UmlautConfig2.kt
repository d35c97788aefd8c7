/*
 * Holds eight independent boolean switches as an immutable data class: equals, hashCode, copy and
 * componentN are generated, but toString is written by hand.
 */
package unnamed

data class UmlautConfig2(
    val isUmlautConnectivityTest: Boolean,
    val isUmlautCoverageMapper: Boolean,
    val isUmlautVoice: Boolean,
    val isUmlautAppUsage: Boolean,
    val isUmlautTrafficAnalyzer: Boolean,
    val isUmlautWifiScan: Boolean,
    val isUmlautBackgroundTest: Boolean,
    val isUmlautTraceRoute: Boolean
) {
    /**
     * The output starts with UmlautConfig and not the class name, and lists the fields in
     * declaration order.
     */
    override fun toString(): String =
        "UmlautConfig(isUmlautConnectivityTest=$isUmlautConnectivityTest, isUmlautCoverageMapper=$isUmlautCoverageMapper" +
            ", isUmlautVoice=$isUmlautVoice, isUmlautAppUsage=$isUmlautAppUsage" +
            ", isUmlautTrafficAnalyzer=$isUmlautTrafficAnalyzer, isUmlautWifiScan=$isUmlautWifiScan" +
            ", isUmlautBackgroundTest=$isUmlautBackgroundTest, isUmlautTraceRoute=$isUmlautTraceRoute)"
}

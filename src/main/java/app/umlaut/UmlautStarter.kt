package app.umlaut

import android.content.Context
import com.pelririx.sdk.cdoextension.core.CdoThirdPartyConfig
import com.qualityinfo.InsightCore

/**
 * Turns InsightCore on with the services the config switches on, once the run conditions are
 * accepted and Umlaut is enabled; otherwise turns every service off through UmlautDeactivator.
 */
class UmlautStarter(config: CdoThirdPartyConfig, context: Context) {
    init {
        if (config.isRunConditionAccepted && config.isUmlautEnabled) {
            val services = config.umlautConfig
            InsightCore.consent(true)
            InsightCore.setConnectivityTestEnabled(services.isUmlautConnectivityTest)
            InsightCore.setCoverageMapperServiceEnabled(services.isUmlautCoverageMapper)
            InsightCore.setVoiceServiceEnabled(services.isUmlautVoice)
            InsightCore.setAppUsageServiceEnabled(services.isUmlautAppUsage)
            InsightCore.setTrafficAnalyzerEnabled(services.isUmlautTrafficAnalyzer)
            InsightCore.setWifiScanServiceEnabled(services.isUmlautWifiScan)
            InsightCore.setBackgroundTestServiceEnabled(services.isUmlautBackgroundTest)
            InsightCore.getInsightSettings().setConnectivityTestTracerouteEnabled(services.isUmlautTraceRoute)
            UmlautDeactivator.logger?.invoke("Umlaut is started for ${context.packageName}")
        } else {
            UmlautDeactivator.deactivate()
        }
    }
}

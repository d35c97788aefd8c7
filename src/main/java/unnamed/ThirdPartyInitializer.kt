package unnamed

import com.pelririx.sdk.cdoextension.CdoThirdPartyApi
import com.pelririx.sdk.cdoextension.core.CdoThirdPartyConfig
import com.pelririx.sdk.cdoextension.umlaut.UmlautConfig

/**
 * The third-party manager: hands the data partner its log, its event reporter and, for each run
 * of its worker, the state that [listener] builds at that moment.
 */
class ThirdPartyInitializer(
    @JvmField val logger: (String) -> Any?,
    @JvmField val reporter: (String) -> Any?,
    @JvmField val listener: () -> Any?
) {
    init {
        CdoThirdPartyApi.initialize(
            { DeferredValue(this, 0).invoke() as CdoThirdPartyConfig },
            { logger(it) },
            { reporter(it) }
        )
    }

    companion object {
        @JvmStatic
        fun buildConfig(state: ThirdPartyState): CdoThirdPartyConfig {
            val umlaut = state.umlautConfig
            return CdoThirdPartyConfig(
                UmlautConfig(
                    umlaut.isUmlautConnectivityTest,
                    umlaut.isUmlautCoverageMapper,
                    umlaut.isUmlautVoice,
                    umlaut.isUmlautAppUsage,
                    umlaut.isUmlautTrafficAnalyzer,
                    umlaut.isUmlautWifiScan,
                    umlaut.isUmlautBackgroundTest,
                    umlaut.isUmlautTraceRoute
                ),
                state.isUmlautEnabled,
                state.isRunConditionAccepted,
                state.isCfgCalldoradoAccepted
            )
        }
    }
}

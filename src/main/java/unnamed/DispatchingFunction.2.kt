package unnamed

// The kinds of DispatchingFunction whose classes are not in the build yet (the ads-debug settings);
// they move back into DispatchingFunction.invoke as those classes come in.
private fun DispatchingFunction.invokeRest(def: Any?): Any? = when (kind) {
            0 -> {
                // The copy is returned to the caller, and nothing here stores it.
                val holder = target as SettingsHolder
                val event = def as ClientEvent
                val settings = holder.settings
                // Properties left out of the original copy keep their current values.
                event.copy(
                    settings.appId, settings.accountId, settings.sdkVersion, settings.appVersion, event.note,
                    settings.deviceId, settings.userId, settings.country, settings.language, settings.environment,
                    settings.consentStatus, settings.gdprStatus, settings.ccpaStatus, settings.isTestMode,
                    settings.bannerUnitId, settings.nativeUnitId, settings.interstitialUnitId,
                    settings.rewardedUnitId, settings.aftercallUnitId, settings.mediationNetwork,
                    settings.waterfallId, settings.cacheStatus, settings.lastRequestTime, settings.lastFillTime,
                    settings.lastError, settings.requestCount, settings.sessionId, settings.testDeviceId,
                    settings.adsProvider, settings.configVersion, settings.unitIdFor(AdSlot.PRIMARY),
                    settings.unitIdFor(AdSlot.SECONDARY)
                )
            }
            3 -> {
                val viewModel = target as HomeViewModel
                val debugState = def as CdoAdsSdkDebugState
                val settings = viewModel.settings
                val appId = settings.appId
                val accountId = settings.accountId
                val sdkVersion = settings.sdkVersion
                val appVersion = settings.appVersion
                val deviceId = settings.deviceId
                val bannerUnitId = settings.bannerUnitId
                val userId = settings.userId
                val sessionId = settings.sessionId
                val isTestMode = settings.isTestMode
                val consentStatus = settings.consentStatus
                val country = settings.country
                val language = settings.language
                // Properties left out of the original copy keep their current values.
                debugState.copy(
                    appId, accountId, sdkVersion, appVersion, sessionId, consentStatus,
                    debugState.isLoading, debugState.message, deviceId, bannerUnitId, userId, country,
                    settings.testDeviceId, language, settings.environment, settings.gdprStatus,
                    settings.lastFillTime, settings.interstitialUnitId, settings.aftercallUnitId, isTestMode,
                    settings.rewardedUnitId, settings.mediationNetwork, settings.waterfallId, settings.ccpaStatus,
                    settings.cacheStatus, settings.lastRequestTime, settings.lastError, settings.adsProvider,
                    settings.configVersion, settings.unitIdFor(AdSlot.PRIMARY),
                    settings.unitIdFor(AdSlot.SECONDARY)
                )
            }
            else -> throw UnsupportedOperationException("DispatchingFunction kind $kind")
}

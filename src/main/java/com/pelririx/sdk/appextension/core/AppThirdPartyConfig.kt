/*
 * Holds one app's settings for five data partners, along with consent flags and opt-in texts, and
 * decides whether each partner may run. Three partner switches sit in nested partner configs and
 * two are flat booleans.
 */
package com.pelririx.sdk.appextension.core

import androidx.annotation.Keep
import com.pelririx.sdk.appextension.ThirdParty
import com.pelririx.sdk.appextension.datapartners.obrazo.ObraZoConfig
import com.pelririx.sdk.appextension.datapartners.m2.M2Config
import com.pelririx.sdk.appextension.datapartners.raltatia.RaltaTiaConfig

@Keep
data class AppThirdPartyConfig(
    val m2Config: M2Config,
    val raltaTiaConfig: RaltaTiaConfig,
    val obraZoConfig: ObraZoConfig,
    val textOnOptinConsoleDialog: String,
    val cdoDeleteDataString: String,
    val textOnOptinLocationScreen: String,
    val isLocationConsentGiven: Boolean,
    val isDataSellEnabled: Boolean,
    val isElnezoEnabled: Boolean,
    val isOutlogicEnabled: Boolean
) {
    /**
     * Each branch needs the partner switch, isLocationConsentGiven and isDataSellEnabled all true.
     * For example, isM2Enabled=true with isDataSellEnabled=false gives false for M2. The when has
     * no else, so a new ThirdParty value fails to compile until a branch is added.
     */
    fun areAllConditionsAccepted(thirdParty: ThirdParty) = when (thirdParty) {
        ThirdParty.ELNEZO -> isElnezoEnabled && isLocationConsentGiven && isDataSellEnabled
        ThirdParty.OUTLOGIC -> isOutlogicEnabled && isLocationConsentGiven && isDataSellEnabled
        ThirdParty.RALTATIA -> raltaTiaConfig.isRaltaTiaEnabled && isLocationConsentGiven && isDataSellEnabled
        ThirdParty.M2 -> m2Config.isM2Enabled && isLocationConsentGiven && isDataSellEnabled
        ThirdParty.OBRAZO -> obraZoConfig.isObraZoEnabled && isLocationConsentGiven && isDataSellEnabled
    }

}

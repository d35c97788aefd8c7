/*
 * Mirrors ElnezoSDK.RegulationConsentFlow constant for constant, and fromModel maps the SDK value
 * to its namesake. The reverse toModel is in RegulationConsentRawV2Kt, and RegulationConsentRawV2
 * uses both directions for the consent flow in its metadata.
 */
package com.elnezo.cuebiqsdk.models.rawmodels

import androidx.annotation.Keep
import com.elnezo.cuebiqsdk.ElnezoSDK

@Keep
enum class RegulationConsentFlowRawV1 {
  CONSENT_NOTICE,
  EXPANSION_NOTICE,
  SETTINGS;

  companion object {
    fun fromModel(regulationConsent: ElnezoSDK.RegulationConsentFlow) : RegulationConsentFlowRawV1 =
      when(regulationConsent) {
        ElnezoSDK.RegulationConsentFlow.CONSENT_NOTICE -> CONSENT_NOTICE
        ElnezoSDK.RegulationConsentFlow.EXPANSION_NOTICE -> EXPANSION_NOTICE
        ElnezoSDK.RegulationConsentFlow.SETTINGS -> SETTINGS
      }
  }
}

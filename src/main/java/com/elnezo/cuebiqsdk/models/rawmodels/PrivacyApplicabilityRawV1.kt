/*
 * Mirrors PrivacyApplicability with the same two constants, and fromModel maps model to raw. The
 * reverse toModel is in RegulationConsentRawV2Kt.
 */
package com.elnezo.cuebiqsdk.models.rawmodels

import androidx.annotation.Keep
import com.elnezo.cuebiqsdk.models.consent.PrivacyApplicability

@Keep
enum class PrivacyApplicabilityRawV1 {
  Applicable,
  NotApplicable;

  companion object {
    fun fromModel(privacyApplicability: PrivacyApplicability) : PrivacyApplicabilityRawV1  = when(privacyApplicability) {
      PrivacyApplicability.Applicable -> Applicable
      PrivacyApplicability.NotApplicable -> NotApplicable
    }
  }
}

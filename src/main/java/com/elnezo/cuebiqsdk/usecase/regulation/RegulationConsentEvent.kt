/*
 * Carries one consent decision: granted or not, the flow used, and its text.
 */
package com.elnezo.cuebiqsdk.usecase.regulation

import com.elnezo.cuebiqsdk.ElnezoSDK

data class RegulationConsentEvent(
    val granted: Boolean,
    val consentFlow: ElnezoSDK.RegulationConsentFlow,
    val consentText: String
)

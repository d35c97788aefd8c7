/*
 * Holds the raw-to-model direction for three raw enums whose companions define only fromModel.
 * Each function maps a constant to the model constant of the same name. JvmName fixes the
 * Java-facing class name for these top-level functions.
 */
@file:JvmName("RegulationConsentRawV2Kt")

package com.elnezo.cuebiqsdk.models.rawmodels

import com.elnezo.cuebiqsdk.ElnezoSDK
import com.elnezo.cuebiqsdk.models.consent.PrivacyApplicability
import com.elnezo.cuebiqsdk.models.consent.RegulationStatus

/**
 * RegulationConsentRawV2.toModel calls this for the consent flow in its metadata.
 */
fun RegulationConsentFlowRawV1.toModel(): ElnezoSDK.RegulationConsentFlow =
  when (this) {
    RegulationConsentFlowRawV1.CONSENT_NOTICE -> ElnezoSDK.RegulationConsentFlow.CONSENT_NOTICE
    RegulationConsentFlowRawV1.EXPANSION_NOTICE -> ElnezoSDK.RegulationConsentFlow.EXPANSION_NOTICE
    RegulationConsentFlowRawV1.SETTINGS -> ElnezoSDK.RegulationConsentFlow.SETTINGS
  }

/**
 * Inverse of PrivacyApplicabilityRawV1.fromModel.
 */
fun PrivacyApplicabilityRawV1.toModel(): PrivacyApplicability =
  when (this) {
    PrivacyApplicabilityRawV1.Applicable -> PrivacyApplicability.Applicable
    PrivacyApplicabilityRawV1.NotApplicable -> PrivacyApplicability.NotApplicable
  }

/**
 * RegulationConsentRawV2.toModel maps the answer type inline instead of calling this, so a new
 * AnswerTypeRawV1 constant needs a branch in both places.
 */
fun AnswerTypeRawV1.toModel(): RegulationStatus.AnswerType =
  when (this) {
    AnswerTypeRawV1.Granted -> RegulationStatus.AnswerType.Granted
    AnswerTypeRawV1.Denied -> RegulationStatus.AnswerType.Denied
  }

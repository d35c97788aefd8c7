/*
 * Maps RegulationConsent and its RegulationStatus to a raw form and back. NeverAnswered maps to
 * NeverAnswered. Answered carries an answer type and metadata: consent text and date pass through
 * as is, while the consent flow is converted through RegulationConsentFlowRawV1. The companion's
 * conversion bundles both directions into one Conversion value.
 */
package com.elnezo.cuebiqsdk.models.rawmodels

import androidx.annotation.Keep
import com.elnezo.cuebiqsdk.models.consent.RegulationConsent
import com.elnezo.cuebiqsdk.models.consent.RegulationMetadata
import com.elnezo.cuebiqsdk.models.consent.RegulationStatus
import com.elnezo.cuebiqsdk.storage.Conversion

@Keep
data class RegulationConsentRawV2 (
  val regulationStatus: RegulationStatusRawV2
) {

  /**
   * The smart cast to Answered works because regulationStatus is a val of this class. For example,
   * Answered(Granted, metadata with flow SETTINGS) becomes RegulationStatus.Answered(Granted,
   * RegulationMetadata with ElnezoSDK flow SETTINGS).
   */
  fun toModel(): RegulationConsent =
    RegulationConsent( regulationStatus = when (regulationStatus) {
      RegulationStatusRawV2.NeverAnswered -> RegulationStatus.NeverAnswered
      is RegulationStatusRawV2.Answered -> RegulationStatus.Answered(
        answerType = when (regulationStatus.answerType) {
          AnswerTypeRawV1.Granted -> RegulationStatus.AnswerType.Granted
          AnswerTypeRawV1.Denied -> RegulationStatus.AnswerType.Denied
        }, metadata = RegulationMetadata(
          consentText = regulationStatus.metadata.consentText,
          consentFlow = regulationStatus.metadata.consentFlow.toModel(),
          date = regulationStatus.metadata.date)
      )
    })


  companion object {

    // regulation.regulationStatus is read several times after the is check, and the smart cast
    // holds only while that property stays stable. NeverAnswered is matched by equality, not by
    // type.
    fun fromModel(regulation: RegulationConsent): RegulationConsentRawV2 =
      RegulationConsentRawV2(regulationStatus = when (regulation.regulationStatus) {
        RegulationStatus.NeverAnswered -> RegulationStatusRawV2.NeverAnswered
        is RegulationStatus.Answered -> RegulationStatusRawV2.Answered(
          AnswerTypeRawV1.fromModel(regulation.regulationStatus.answerType),
          RegulationMetadataRawV1(
            regulation.regulationStatus.metadata.consentText,
            RegulationConsentFlowRawV1.fromModel(regulation.regulationStatus.metadata.consentFlow),
            regulation.regulationStatus.metadata.date
          )
        )
      })

    // to turns a RegulationConsentRawV2 into the model, and from turns the model into the raw
    // value. Both reference functions declared above.
    val conversion = Conversion(
      to = RegulationConsentRawV2::toModel,
      from = Companion::fromModel
    )
  }
}

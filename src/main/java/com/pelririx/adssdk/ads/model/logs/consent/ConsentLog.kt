package com.pelririx.adssdk.ads.model.logs.consent

data class ConsentLog(
    val gadRdp: Int?,
    val gadConsentCookies: Int?,
    val aplHasDoNotSellBeenSet: Boolean,
    val aplDoNotSellValue: Boolean,
    val aplHasUserConsent: Boolean,
)

/*
 * Records the provider, ad unit and format of a successful load as plain strings.
 */
package com.pelririx.adssdk.ads.model.logs.adloaded

data class AdSuccessfullyLoadedLog(
    val provider: String,
    val adUnit: String,
    val format: String
)

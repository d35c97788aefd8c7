/*
 * Withdraws consent in ElnezoSDK through the SETTINGS flow with a fixed prompt text, then logs the
 * deletion.
 */
package com.pelririx.sdk.appextension.core

import com.elnezo.cuebiqsdk.ElnezoSDK

internal class ElnezoDataDeleter {
    suspend operator fun invoke(): Boolean {
        ElnezoSDK.userUpdatedConsentGranting(
            false,
            ElnezoSDK.RegulationConsentFlow.SETTINGS,
            "Delete your data &amp; content: Are you sure? If you proceed all data &amp; content will be deleted. We will no longer be able to provide you with our services, to be able to continue using the app you would need to opt-in."
        )
        ElnezoLogFunction()("Elnezo tracking: Data deleted")
        // Always true, since nothing returned by the consent call is checked here.
        return true
    }
}

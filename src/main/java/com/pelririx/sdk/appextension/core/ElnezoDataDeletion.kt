/*
 * Withdraws consent in ElnezoSDK through its settings flow, logs the deletion through
 * ElnezoLogReference and reports success.
 */
package com.pelririx.sdk.appextension.core

import com.elnezo.cuebiqsdk.ElnezoSDK

class ElnezoDataDeletion {

    suspend operator fun invoke(): Boolean {
        ElnezoSDK.userUpdatedConsentGranting(
            false,
            ElnezoSDK.RegulationConsentFlow.SETTINGS,
            "Delete your data &amp; content: Are you sure? If you proceed all data &amp; content will be deleted. We will no longer be able to provide you with our services, to be able to continue using the app you would need to opt-in."
        )

        ElnezoLogReference().invoke("Elnezo tracking: Data deleted")

        // Returns true once the consent call has returned without throwing.
        return true
    }
}

package com.pelririx.sdk.appextension.datapartners.outlogic

/**
 * The consent code handed to the lookup core; NON_CONSENT also asks it to delete the data.
 */
enum class ConsentStatus(val code: Int) {
    CONSENT(0),
    NON_CONSENT(1);

    companion object {
        val statuses = entries
    }
}

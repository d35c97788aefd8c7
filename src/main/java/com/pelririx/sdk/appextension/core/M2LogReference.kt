/*
 * Sends each message unchanged to LoggerHooks.log; M2DataDeletion uses it to log its deletion
 * message.
 */
package com.pelririx.sdk.appextension.core

class M2LogReference : (String) -> Unit {
    override fun invoke(p1: String) {
        LoggerHooks.log(p1)
    }
}

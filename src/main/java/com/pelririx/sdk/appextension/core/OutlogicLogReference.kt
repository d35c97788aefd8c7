/*
 * Sends each message unchanged to LoggerHooks.log; OutlogicStarter passes it to OutlogicTracker
 * for logging.
 */
package com.pelririx.sdk.appextension.core

class OutlogicLogReference : (String) -> Unit {
    override fun invoke(p1: String) {
        LoggerHooks.log(p1)
    }
}

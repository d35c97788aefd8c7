/*
 * Sends each message unchanged to LoggerHooks.log, so it can be used as a (String) -> Unit logger.
 */
package com.pelririx.sdk.appextension.core

class DefaultLogReference : (String) -> Unit {
    override fun invoke(p1: String) {
        LoggerHooks.log(p1)
    }
}

/*
 * Passes each message to LoggerHooks.onMessage, and does nothing while that hook is null.
 */
package com.pelririx.sdk.appextension.core

class CallbackLogReference : (String) -> Unit {
    override fun invoke(p1: String) {
        LoggerHooks.onMessage?.invoke(p1)
    }
}

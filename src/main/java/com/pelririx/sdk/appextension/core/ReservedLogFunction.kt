/*
 * Passes each message unchanged to LoggerHooks.log as a String-to-Unit function.
 */
package com.pelririx.sdk.appextension.core

internal class ReservedLogFunction : Function1<String, Unit> {
    override fun invoke(msg: String) {
        LoggerHooks.log(msg)
    }
}

/*
 * Forwards each debug string unchanged to LoggerHooks.log.
 */
package com.pelririx.sdk.appextension.core

class DebugMessageFunction: (String) -> Unit {
    override fun invoke(p1: String) {
        LoggerHooks.log(p1)
    }
}

/*
 * Function object that passes every message to LoggerHooks.log.
 */
package com.pelririx.sdk.appextension.core

class LogMessageFunction: (String) -> Unit {
    override fun invoke(p1: String) {
        LoggerHooks.log(p1)
    }
}

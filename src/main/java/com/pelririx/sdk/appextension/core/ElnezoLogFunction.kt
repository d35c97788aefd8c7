/*
 * Passes each message unchanged to LoggerHooks.log. ElnezoDataDeleter logs through it.
 */
package com.pelririx.sdk.appextension.core

internal class ElnezoLogFunction : Function1<String, Unit> {
    override fun invoke(msg: String) {
        LoggerHooks.log(msg)
    }
}

package com.pelririx.sdk.appextension.core

/**
 * Forwards each Elnezo message unchanged to LoggerHooks.log.
 */
class ElnezoLogReference : (String) -> Unit {
    override fun invoke(p1: String) {
        LoggerHooks.log(p1)
    }
}

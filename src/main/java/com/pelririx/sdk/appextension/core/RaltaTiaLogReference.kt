package com.pelririx.sdk.appextension.core

/**
 * Forwards each RaltaTia message unchanged to LoggerHooks.log.
 */
class RaltaTiaLogReference : (String) -> Unit {
    override fun invoke(p1: String) {
        LoggerHooks.log(p1)
    }
}

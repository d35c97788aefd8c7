/*
 * Adapts a Kotlin lambda to Runnable; each run() call invokes the block.
 */
package com.obrazo.sdk.speedtestvideo

internal class DispatchRunnable(private val block: () -> Unit) : Runnable {

    override fun run() {
        block()
    }
}

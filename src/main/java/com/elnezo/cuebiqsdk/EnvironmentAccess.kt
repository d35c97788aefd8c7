package com.elnezo.cuebiqsdk

internal fun getCurrent(): Global = current

fun getCurrentContextual(): Contextual = currentContextual

internal fun getCurrentInjected(): ContextualInjected =
    arCurrentInjected.get() ?: throw IllegalStateException("ElnezoSDK storage is not set up")

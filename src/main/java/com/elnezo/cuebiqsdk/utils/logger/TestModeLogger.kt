package com.elnezo.cuebiqsdk.utils.logger

import com.elnezo.cuebiqsdk.kotlinfeat.ElnezoError

/**
 * The beta-test-mode logger: writes under testTag through the internal logger.
 */
class TestModeLogger(private val logger: Logger = internalLogger(testTag)) : TestLogger {
    override fun logInfo(info: String) = logger.info(info)

    override fun logMinorError(title: String, error: ElnezoError?) = logger.warn("$title ${error?.message ?: ""}")

    override fun logRelevantError(title: String, error: ElnezoError?) = logger.error(title, error)
}

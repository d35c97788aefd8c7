/*
 * Declares test logging: plain info lines, plus minor and relevant errors that may carry an
 * ElnezoError.
 */
package com.elnezo.cuebiqsdk.utils.logger

import com.elnezo.cuebiqsdk.kotlinfeat.ElnezoError

interface TestLogger {
    fun logInfo(info: String)
    fun logMinorError(title: String, error: ElnezoError? = null)
    fun logRelevantError(title: String, error: ElnezoError? = null)
}

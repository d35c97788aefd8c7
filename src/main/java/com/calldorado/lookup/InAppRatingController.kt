package com.calldorado.lookup

/**
 * The outcome of a tracking start or data-deletion request: the jurisdiction and consent codes the
 * core applied, or the reason it failed.
 */
sealed class InAppRatingController

class FontColorConstant(val multimediaIdentifier: Int, val failSentRetryCounter: Int) : InAppRatingController()

class MessageDeliveryReport(val throwable: Throwable) : InAppRatingController()

/**
 * Receives the status codes the core reports while it starts.
 */
interface SingleMsgIdentifier {
    fun readTimeoutsMeta(status: Int)
}

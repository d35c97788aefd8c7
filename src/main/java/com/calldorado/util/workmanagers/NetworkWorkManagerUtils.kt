package com.calldorado.util.workmanagers

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

object NetworkWorkManagerUtils {

    /**
     * What a communication worker run asks the server for; receiverName tells what started it.
     */
    sealed class CalldoradoCommunicationStartCommand(val command: String, val receiverName: String?) {
        class Config(from: String?) : CalldoradoCommunicationStartCommand("config", from)

        class Search(
            val phoneNumber: String,
            val fromWic: Boolean,
            val bypassCache: Boolean,
            val isManual: Boolean,
            from: String?,
        ) : CalldoradoCommunicationStartCommand("search", from)

        class ContactManual(val contactNumber: String, from: String?) :
            CalldoradoCommunicationStartCommand("contact-manual", from)

        class LiveNewsArticleList(val articleId: String) :
            CalldoradoCommunicationStartCommand("livenews-article-list", "NewsItemFragment")

        class LiveNewsHeadlineList(operationName: String, callingSource: String?) :
            CalldoradoCommunicationStartCommand(operationName, callingSource)
    }

    /**
     * Runs the call and suspends until its response; cancelling the coroutine cancels the call.
     */
    suspend fun awaitCall(call: Call): Response = suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { call.cancel() }
        call.enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                continuation.resume(response)
            }

            override fun onFailure(call: Call, e: IOException) {
                continuation.resumeWithException(e)
            }
        })
    }
}

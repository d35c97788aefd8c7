package com.calldorado.lookup.connectivity

import android.webkit.WebSettings

import com.calldorado.lookup.errors.CrashHandler

import kotlinx.coroutines.CoroutineScope

/** Reads the default WebView user agent, or null when it is blank or cannot be read. */
internal class UserAgentLambda(
    private val owner: LocationSource
) : suspend (CoroutineScope) -> String? {

    override suspend fun invoke(scope: CoroutineScope): String? {
        val userAgentResult: Result<String?> = runCatching {
            // A blank agent maps to null, the same result as a failure.
            WebSettings.getDefaultUserAgent(owner.context).takeIf { it.isNotBlank() }
        }
        // Failures are reported to CrashHandler and then yield null, so callers never see the
        // exception.
        userAgentResult.exceptionOrNull()?.let { CrashHandler.handleException(it) }
        return userAgentResult.getOrNull()
    }
}

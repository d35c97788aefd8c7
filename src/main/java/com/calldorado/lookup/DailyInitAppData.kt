/*
 * Exposes static entry points, callable from Java through JvmStatic, that each forward a Context
 * or Application to the object returned by directoryDoesNotExist(). All but notificationSound run
 * that call inside GlobalScope.async and return a Deferred, so callers must await the result and
 * see any thrown exception only on await; these coroutines are not cancelled with the caller's
 * scope.
 */
package com.calldorado.lookup

import android.app.Application
import android.content.Context
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

object DailyInitAppData {
    /**
     * Still callable, but the deprecation message points callers to fileAlreadyDownloaded, which
     * also takes a Boolean.
     */
    @Deprecated("Use fileAlreadyDownloaded instead")
    @JvmStatic
    fun concealmentCipher(context: Context): Deferred<Int> = GlobalScope.async {
        directoryDoesNotExist().concealmentCipher(context)
    }

    @JvmStatic
    fun dailyMixRequests(context: Context): Deferred<InAppRatingController> = GlobalScope.async {
        directoryDoesNotExist().dailyMixRequests(context)
    }

    /**
     * JvmOverloads gives Java a three-argument overload that passes null for singleMsgIdentifier.
     */
    @JvmStatic
    @JvmOverloads
    fun distractedDriving(
        context: Context,
        failSentRetryCounter: Int,
        multimediaIdentifier: List<Int>,
        singleMsgIdentifier: SingleMsgIdentifier? = null
    ): Deferred<InAppRatingController> = GlobalScope.async {
        directoryDoesNotExist()
            .distractedDriving(
                context,
                failSentRetryCounter,
                multimediaIdentifier,
                singleMsgIdentifier = singleMsgIdentifier
            )
    }

    @JvmStatic
    fun dropTableIfExistsConversations(context: Context): Deferred<String> = GlobalScope.async {
        directoryDoesNotExist().dropTableIfExistsConversations(context)
    }

    @JvmStatic
    fun errorTooManyRedirects(context: Context): Deferred<Int> = GlobalScope.async {
        directoryDoesNotExist().errorTooManyRedirects(context)
    }

    @JvmStatic
    fun fileAlreadyDownloaded(
        context: Context,
        dailyInitDataPartnerCu: Boolean
    ): Deferred<Int> = GlobalScope.async {
        directoryDoesNotExist().fileAlreadyDownloaded(context, dailyInitDataPartnerCu)
    }

    @JvmStatic
    fun mainMatchedSubstrings(
        context: Context,
        dailyInitDataPartnerCu: Boolean
    ): Deferred<Int> = GlobalScope.async {
        directoryDoesNotExist().mainMatchedSubstrings(context, dailyInitDataPartnerCu)
    }

    /**
     * Runs synchronously on the calling thread, with no coroutine, so it returns only after the
     * delegate finishes.
     */
    @JvmStatic
    fun notificationSound(
        application: Application
    ) {
        directoryDoesNotExist().notificationSound(application)
    }
}

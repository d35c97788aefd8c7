package com.calldorado.lookup

import android.app.Application
import android.content.Context

/**
 * What DailyInitAppData runs on. The lookup core (its settings, store and collectors) is not in
 * this build, so every request reports it as unavailable: start and delete fail with
 * CoreUnavailableException, the status calls return CORE_UNAVAILABLE and the id is empty.
 */
internal object DailyInitAppDataCore {
    const val CORE_UNAVAILABLE = -1

    class CoreUnavailableException : IllegalStateException("The lookup core is not in this build")

    fun concealmentCipher(context: Context): Int = CORE_UNAVAILABLE

    fun dailyMixRequests(context: Context): InAppRatingController = MessageDeliveryReport(CoreUnavailableException())

    fun distractedDriving(
        context: Context,
        failSentRetryCounter: Int,
        multimediaIdentifier: List<Int>,
        singleMsgIdentifier: SingleMsgIdentifier? = null,
    ): InAppRatingController = MessageDeliveryReport(CoreUnavailableException())

    fun dropTableIfExistsConversations(context: Context): String = ""

    fun errorTooManyRedirects(context: Context): Int = CORE_UNAVAILABLE

    fun fileAlreadyDownloaded(context: Context, dailyInitDataPartnerCu: Boolean): Int = CORE_UNAVAILABLE

    fun mainMatchedSubstrings(context: Context, dailyInitDataPartnerCu: Boolean): Int = CORE_UNAVAILABLE

    fun notificationSound(application: Application) {
    }
}

internal fun directoryDoesNotExist(): DailyInitAppDataCore = DailyInitAppDataCore

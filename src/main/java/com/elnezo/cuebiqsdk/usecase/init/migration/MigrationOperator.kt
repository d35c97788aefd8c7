package com.elnezo.cuebiqsdk.usecase.init.migration

import android.content.Context
import android.content.SharedPreferences
import com.elnezo.cuebiqsdk.api.concrete.async.AsyncMigrationClient
import com.elnezo.cuebiqsdk.getCurrent
import com.elnezo.cuebiqsdk.models.collection.InfoList
import com.elnezo.cuebiqsdk.models.consent.CollectionStatus
import com.elnezo.cuebiqsdk.parsing.ElnezoGsonParser
import com.elnezo.cuebiqsdk.storage.SharedPreferenceKey
import com.elnezo.cuebiqsdk.storage.accessor.SDKStatusAccessor
import com.elnezo.cuebiqsdk.storage.accessor.modify
import com.elnezo.cuebiqsdk.storage.sharedPreferenceAccessor
import com.elnezo.cuebiqsdk.usecase.init.migration.gson.InfoListRawV1
import com.elnezo.cuebiqsdk.usecase.init.migration.oldmodel.OldCoverage

/** What the SDK's older versions left in preferences. */
data class MigrationModel(
    val payload: String?,
    val reportedApps: InfoList?,
    val publisherCollectionEnabled: Boolean?,
    val oldGdprConsentStatus: OldGdprConsentStatus,
    val oldCoverage: OldCoverage
) {
    enum class OldGdprConsentStatus { NeverAnswered, Granted, Denied }
}

/**
 * Moves the older versions' data into the current status: the unsent payload is uploaded, the
 * buffered points and the publisher's collection switch are kept, then the old preferences are wiped.
 */
internal class MigrationOperator(
    private val sdkStatusAccessor: SDKStatusAccessor,
    private val migrationClient: AsyncMigrationClient,
    private val preferences: () -> Pair<SharedPreferences, SharedPreferences>?
) {
    fun migrate(appKey: String) {
        val (sharedPref, obscured) = preferences() ?: return
        if (sharedPref.all.isEmpty() && obscured.all.isEmpty()) return
        val accessor = sharedPreferenceAccessor(
            sharedPref, SharedPreferenceKey(OLD_BUFFER_KEY), InfoListRawV1.conversion,
            ElnezoGsonParser.forRaw, InfoListRawV1::class.java
        )
        val model = DirtyMigration.getMigrationModel(accessor, sharedPref, obscured)()
        getCurrent().internalLogger().info("migrating data of the previous SDK version")
        model.payload?.let { migrationClient.executeCall(it, appKey) }
        sdkStatusAccessor.modify { status ->
            val consent = status.consent
            status.copy(
                infoList = model.reportedApps?.let { InfoList(it.list + status.infoList.list) } ?: status.infoList,
                consent = consent.copy(
                    collectionStatus = model.publisherCollectionEnabled?.let { CollectionStatus(it) } ?: consent.collectionStatus
                )
            )
        }.onSuccess { DirtyMigration.getClearOldSharedPref(sharedPref, obscured)() }
    }

    companion object {
        const val OLD_PREFERENCES = "com.elnezo.cuebiqsdk.preferences"
        const val OLD_OBSCURED_PREFERENCES = "com.elnezo.cuebiqsdk.obscured"
        const val OLD_BUFFER_KEY = "reported_apps"

        @Volatile
        internal var context: Context? = null

        val standard: MigrationOperator by lazy {
            MigrationOperator(SDKStatusAccessor.standard, AsyncMigrationClient.standard) {
                context?.let {
                    it.getSharedPreferences(OLD_PREFERENCES, Context.MODE_PRIVATE) to
                        it.getSharedPreferences(OLD_OBSCURED_PREFERENCES, Context.MODE_PRIVATE)
                }
            }
        }
    }
}

/*
 * Collects legacy state from two SharedPreferences stores into a MigrationModel, and provides a
 * separate closure that wipes both stores. The model lambda reads the Base64 request payload,
 * taking the first store over the obscured one. It also reads the publisher collection flag, the
 * reported apps from the resource accessor, the old coverage and GDPR-country values, and the old
 * GDPR consent. Each read is wrapped in a catching helper, so a missing or mistyped value becomes
 * null or a fallback instead of an exception. The model must be built before the clearing closure
 * runs, or nothing will be left to read.
 */
package com.elnezo.cuebiqsdk.usecase.init.migration

import android.content.SharedPreferences
import android.util.Base64
import com.elnezo.cuebiqsdk.kotlinfeat.ElnezoError
import com.elnezo.cuebiqsdk.kotlinfeat.QTry
import com.elnezo.cuebiqsdk.kotlinfeat.extension.nullableCatching
import com.elnezo.cuebiqsdk.kotlinfeat.extension.zip
import com.elnezo.cuebiqsdk.models.collection.InfoList
import com.elnezo.cuebiqsdk.storage.ResourceAccessor
import com.elnezo.cuebiqsdk.usecase.init.migration.oldmodel.OldCoverage

internal object DirtyMigration {

    private const val REQUESTS_KEY = "beaudience_requests"
    private const val GDPR_HAS_COMPLIANCE = "q_gdpr_compliance_flow_already_run"

    /**
     * Default for integer reads; it matches neither DENIED nor ACCEPTED, so a missing key maps to
     * no consent status.
     */
    private const val GDPR_NEVER_ANSWERED = -1
    private const val GDPR_DENIED = 0
    private const val GDPR_ACCEPTED = 1

    private const val Q_IS_GDPR_COUNTRY = "q_is_gdpr_country"

    private const val PUBLISHER_ENABLE_COLLECTION = "collection_enabled_from_publisher"

    private const val BEA_COVERAGE_STATUS = "bea_coverage_status"

    /**
     * A missing or blank payload stops here as null, and a decode failure also collapses to null.
     */
    private fun SharedPreferences.retrieveOldPayload(): String? =
        nullableCatching { readOldPayload(this) }
            .takeIf { !it.isNullOrBlank() }
            ?.decrypt()
            ?.getOrNull()

    /**
     * Only the exact string CHECKED gives true. Any other stored string gives false, and a missing
     * key gives null.
     */
    private fun SharedPreferences.retrieveOldCoverageStatus(): Boolean? =
        QTry.catching { readOldCoverageStatus(this) }
            .getOrNull()
            ?.let { status -> status == "CHECKED" }

    /**
     * Returns the action without running it. apply commits asynchronously, so the disk write may
     * finish after the lambda returns.
     */
    fun getClearOldSharedPref(sharedPref: SharedPreferences, obscuredSharedPreferences: SharedPreferences): () -> Unit =
        {
            sharedPref.edit().clear().apply()
            obscuredSharedPreferences.edit().clear().apply()
        }

    fun getMigrationModel(
        sharedPrefAccessor: ResourceAccessor<InfoList>,
        sharedPref: SharedPreferences,
        obscuredSharedPreferences: SharedPreferences
    ): () -> MigrationModel =
        {
            val firstStoragePayload = sharedPref.retrieveOldPayload()
            val secondStoragePayload = obscuredSharedPreferences.retrieveOldPayload()
            val publisherCollectionEnabled =
                QTry.catching { isCollectionEnabledFromPublisher(obscuredSharedPreferences) }.getOrNull()
            val reportedApps = sharedPrefAccessor.read().getOrNull()?.takeIf { !it.list.isNullOrEmpty() }
            val oldCoverageStatus = zip(
                obscuredSharedPreferences.retrieveOldCoverageStatus(),
                obscuredSharedPreferences.retrieveOldIsGdpr()
            )?.let {
                // Coverage is known only when zip yields both values; otherwise it is unknown.
                OldCoverage.known(it.value1, it.value2)
            } ?: OldCoverage.unknown()

            val oldGdprStatus = obscuredSharedPreferences.getOldGDPRConsent()

            MigrationModel(
                firstStoragePayload ?: secondStoragePayload,
                reportedApps,
                publisherCollectionEnabled,
                oldGdprStatus,
                oldCoverageStatus
            )
        }

    /**
     * The int reading comes first and the boolean reading second, with NeverAnswered as the
     * fallback. For example, a stored 0 gives Denied without looking at the boolean, and a stored
     * -1 or 5 falls through to the boolean reading.
     */
    private fun SharedPreferences.getOldGDPRConsent(): MigrationModel.OldGdprConsentStatus =
        retrieveConsentStatusFromInt(this)
            ?: retrieveConsentStatusFromBool(this)
            ?: MigrationModel.OldGdprConsentStatus.NeverAnswered

    /**
     * Only 1 means a GDPR country. A missing key returns the -1 default, which gives false rather
     * than null.
     */
    private fun SharedPreferences.retrieveOldIsGdpr(): Boolean? =
        QTry.catching { readOldIsGdprInt(this) }
            .getOrNull()
            ?.let { value -> value == 1 }

    private fun retrieveConsentStatusFromBool(sharedPref: SharedPreferences): MigrationModel.OldGdprConsentStatus? =
        nullableCatching { readGdprAlreadyRunFlag(sharedPref) }
            ?.let { boolean ->
                val accepted = true
                // A false flag yields null, not Denied, so the caller falls back to NeverAnswered.
                if (boolean == accepted)
                    MigrationModel.OldGdprConsentStatus.Granted
                else null
            }

    /**
     * This key is also read as a boolean below. If it was stored as a boolean, getInt throws
     * ClassCastException, and the catching wrapper lets the boolean path take over.
     */
    private fun retrieveConsentStatusFromInt(sharedPref: SharedPreferences): MigrationModel.OldGdprConsentStatus? =
        nullableCatching { readRunFlagInt(sharedPref) }
            ?.let { prefsInt ->
                when (prefsInt) {
                    GDPR_DENIED -> MigrationModel.OldGdprConsentStatus.Denied
                    GDPR_ACCEPTED -> MigrationModel.OldGdprConsentStatus.Granted
                    else -> null
                }
            }

    // The single reads behind the migration's catching steps.
    @JvmStatic
    fun readOldPayload(sharedPref: SharedPreferences): String? = sharedPref.getString(REQUESTS_KEY, null)

    @JvmStatic
    fun readOldCoverageStatus(sharedPref: SharedPreferences): String? = sharedPref.getString(BEA_COVERAGE_STATUS, null)

    /**
     * An absent key defaults to true, so collection counts as enabled unless it was explicitly
     * stored as false.
     */
    @JvmStatic
    fun isCollectionEnabledFromPublisher(sharedPref: SharedPreferences): Boolean =
        sharedPref.getBoolean(PUBLISHER_ENABLE_COLLECTION, true)

    @JvmStatic
    fun readOldIsGdprInt(sharedPref: SharedPreferences): Int = sharedPref.getInt(Q_IS_GDPR_COUNTRY, GDPR_NEVER_ANSWERED)

    @JvmStatic
    fun readGdprAlreadyRunFlag(sharedPref: SharedPreferences): Boolean = sharedPref.getBoolean(GDPR_HAS_COMPLIANCE, false)

    @JvmStatic
    fun readRunFlagInt(sharedPref: SharedPreferences): Int = sharedPref.getInt(GDPR_HAS_COMPLIANCE, GDPR_NEVER_ANSWERED)

    /**
     * Decodes Base64 with NO_WRAP and reads the bytes as UTF-8. Invalid Base64 makes decode throw
     * IllegalArgumentException, which catching turns into a failure.
     */
    private fun String.decrypt(): QTry<String, ElnezoError> {

        return QTry.catching {
            val decodeResult = Base64.decode(this, Base64.NO_WRAP)
            String(decodeResult, Charsets.UTF_8)
        }
    }


}

/*
 * Keeps one persisted model value in memory, backed by accessors ordered from the newest file
 * format to the oldest. The companion builds one such storage per kind of SDK state. At
 * construction the value is loaded by trying the accessors in order, starting from a default;
 * after that, reads come from memory only. Writes go through the newest accessor alone, so the
 * older accessors only decode data saved in earlier formats. In every factory all accessors of one
 * storage share a file name, so they differ only in the raw class and parser used on that same
 * file.
 */
package com.elnezo.cuebiqsdk.storage

import com.elnezo.cuebiqsdk.getCurrent
import com.elnezo.cuebiqsdk.getCurrentContextual
import com.elnezo.cuebiqsdk.kotlinfeat.ElnezoError
import com.elnezo.cuebiqsdk.kotlinfeat.QTry
import com.elnezo.cuebiqsdk.models.CollectionReceiverStatus
import com.elnezo.cuebiqsdk.models.collection.InfoList
import com.elnezo.cuebiqsdk.models.consent.CollectionStatus
import com.elnezo.cuebiqsdk.models.consent.Coverage
import com.elnezo.cuebiqsdk.models.consent.GAID
import com.elnezo.cuebiqsdk.models.consent.RegulationConsent
import com.elnezo.cuebiqsdk.models.consent.RegulationStatus
import com.elnezo.cuebiqsdk.models.consent.ServerSynchronizationStatus
import com.elnezo.cuebiqsdk.models.flush.FlushState
import com.elnezo.cuebiqsdk.models.rawmodels.CollectionReceiverStatusRawV1
import com.elnezo.cuebiqsdk.models.rawmodels.CollectionStatusRawV1
import com.elnezo.cuebiqsdk.models.rawmodels.CoverageRawV2
import com.elnezo.cuebiqsdk.models.rawmodels.FlushStateRawV2
import com.elnezo.cuebiqsdk.models.rawmodels.GAIDRawV2
import com.elnezo.cuebiqsdk.models.rawmodels.InfoListRawV2
import com.elnezo.cuebiqsdk.models.rawmodels.RegulationConsentRawV2
import com.elnezo.cuebiqsdk.models.rawmodels.ServerSynchronizationStatusRawV2
import com.elnezo.cuebiqsdk.models.rawmodels.SettingsRawV2
import com.elnezo.cuebiqsdk.models.rawmodels.SettingsRawV3
import com.elnezo.cuebiqsdk.models.settings.Settings
import com.elnezo.cuebiqsdk.parsing.ElnezoGsonParser
import com.elnezo.cuebiqsdk.usecase.init.migration.gson.CoverageRawV1
import com.elnezo.cuebiqsdk.usecase.init.migration.gson.FlushStateRawV1
import com.elnezo.cuebiqsdk.usecase.init.migration.gson.GAIDRawV1
import com.elnezo.cuebiqsdk.usecase.init.migration.gson.InfoListRawV1
import com.elnezo.cuebiqsdk.usecase.init.migration.gson.RegulationConsentRawV1
import com.elnezo.cuebiqsdk.usecase.init.migration.gson.ServerSynchronizationStatusRawV1
import com.elnezo.cuebiqsdk.usecase.init.migration.gson.SettingsRawV1
import com.elnezo.cuebiqsdk.utils.NonEmptyList
import com.elnezo.cuebiqsdk.utils.logger.Logger
import java.io.File

/**
 * defaultValue is kept only when no accessor yields a value at construction. The head of the list
 * is the one accessor that is ever written to.
 */
internal class CacheStorage<Model>(
    defaultValue: Model,
    private val resourceAccessorListNewestToOldest: NonEmptyList<ResourceAccessor<Model>>
) : Storage<Model> {

    // In-memory copy of the current value
    private var _currentValue: Model = defaultValue

    /**
     * Served from memory. The file is not read again after init, so changes made to it by other
     * code are not seen through this instance.
     */
    override val currentValue: Model
        get() = _currentValue

    /**
     * For settings, the V3 read result is the start value, then the V2 and then the V1 read
     * functions are joined to it through or, in list order. If the combined result succeeds it
     * replaces the default. If it fails, _currentValue stays Settings.default and the failure
     * message is logged at info level.
     */
    init {
        resourceAccessorListNewestToOldest.tail
            .fold(resourceAccessorListNewestToOldest.head.read(), { acc, resourceAccessor ->
                acc.or(resourceAccessor.read)
            })
            .onSuccess { _currentValue = it }
            .onFailure { (getCurrent().internalLogger() as Logger).info("read from accessor failed due to: ${it.message}") }
    }

    override fun write(data: Model): QTry<Unit, ElnezoError> {
        // Equality uses the model's equals. A value equal to the one in memory returns success
        // without touching the file, even when it equals the default because nothing was loaded,
        // so no file is created in that case.
        if (_currentValue == data) {
            // Nothing to change just return
            return QTry.success(Unit)
        }

        // Always write the first record, the rest is for reading old records alone
        return resourceAccessorListNewestToOldest.head.write(data)
            .onSuccess {
                // Memory changes only after the file write succeeds. On failure the old value
                // stays, so a later write of the same data is not skipped by the equality check
                // above and tries the file again.
                _currentValue = data
            }
            .onFailure(::logWriteFailure)
    }

    companion object {
        /**
         * Failure callback for write; it logs the error's message together with the error itself
         * at error level.
         */
        @JvmStatic
        fun logWriteFailure(error: ElnezoError) =
            (getCurrent().internalLogger() as Logger).error("unable to write data using accessor due to: ${error.message}", error)

        /**
         * Starts as FlushState.ended() when neither format can be read; V2 is the written format,
         * and V1 is read with the raw Gson parser.
         */
        fun flushState(fileDir: File): CacheStorage<FlushState> {
            return CacheStorage(
                FlushState.ended(),
                NonEmptyList(
                    fileAccessor(fileDir, "flush_state", FlushStateRawV2.conversion, FlushStateRawV2::class.java),
                    listOf(
                        fileAccessor(
                            fileDir,
                            "flush_state",
                            FlushStateRawV1.conversion,
                            FlushStateRawV1::class.java,
                            ElnezoGsonParser.forRaw
                        )
                    )
                )
            )
        }

        /**
         * An empty InfoList() is used when info_list holds nothing readable in V2 or V1.
         */
        fun buffer(fileDir: File): CacheStorage<InfoList> {
            return CacheStorage(
                InfoList(),
                NonEmptyList(
                    fileAccessor(fileDir, "info_list", InfoListRawV2.conversion, InfoListRawV2::class.java),
                    listOf(
                        fileAccessor(
                            fileDir, "info_list",
                            InfoListRawV1.conversion, InfoListRawV1::class.java,
                            ElnezoGsonParser.forRaw
                        )
                    )
                )
            )
        }

        /**
         * Coverage uses the same two-format pattern on the coverage file, with the closed default
         * below when both reads fail.
         */
        fun coverage(fileDir: File): CacheStorage<Coverage> {
            return CacheStorage(
                Coverage.closedWithRequestNextAtInThePast(),
                NonEmptyList(
                    fileAccessor(fileDir, "coverage", CoverageRawV2.conversion, CoverageRawV2::class.java),
                    listOf(
                        fileAccessor(
                            fileDir, "coverage", CoverageRawV1.conversion, CoverageRawV1::class.java,
                            ElnezoGsonParser.forRaw
                        )
                    )
                )
            )
        }

        /**
         * Existing data in server_synchronization_status is read as V2 first, then as V1 with the
         * raw parser; a failure of both leaves the starting() status.
         */
        fun serverSynchronization(fileDir: File): CacheStorage<ServerSynchronizationStatus> {
            return CacheStorage(
                ServerSynchronizationStatus.starting(),
                NonEmptyList(
                    fileAccessor(
                        fileDir, "server_synchronization_status",
                        ServerSynchronizationStatusRawV2.conversion, ServerSynchronizationStatusRawV2::class.java
                    ),
                    listOf(
                        fileAccessor(
                            fileDir, "server_synchronization_status",
                            ServerSynchronizationStatusRawV1.conversion, ServerSynchronizationStatusRawV1::class.java,
                            ElnezoGsonParser.forRaw
                        )
                    )
                )
            )
        }

        /**
         * With no readable gaid file the value is GAID.Unavailable; new values are written as V2.
         */
        fun gaid(fileDir: File): CacheStorage<GAID> {
            return CacheStorage(
                GAID.Unavailable,
                NonEmptyList(
                    fileAccessor(fileDir, "gaid", GAIDRawV2.conversion, GAIDRawV2::class.java),
                    listOf(
                        fileAccessor(fileDir, "gaid", GAIDRawV1.conversion, GAIDRawV1::class.java, ElnezoGsonParser.forRaw)
                    )
                )
            )
        }

        /**
         * Only one format exists, so the NonEmptyList gets just a head, and a failed read leaves
         * CollectionStatus.default.
         */
        fun collectionStatus(fileDir: File): CacheStorage<CollectionStatus> {
            return CacheStorage(
                CollectionStatus.default,
                NonEmptyList(
                    fileAccessor(fileDir, "collection_status", CollectionStatusRawV1.conversion, CollectionStatusRawV1::class.java)
                )
            )
        }

        /**
         * A device with no readable regulation_consent file reads as NeverAnswered consent.
         */
        fun regulationConsent(fileDir: File): CacheStorage<RegulationConsent> {
            return CacheStorage(
                RegulationConsent(RegulationStatus.NeverAnswered),
                NonEmptyList(
                    fileAccessor(
                        fileDir, "regulation_consent",
                        RegulationConsentRawV2.conversion,
                        RegulationConsentRawV2::class.java
                    ),
                    listOf(
                        fileAccessor(
                            fileDir,
                            "regulation_consent",
                            RegulationConsentRawV1.conversion,
                            RegulationConsentRawV1::class.java,
                            ElnezoGsonParser.forRaw
                        )
                    )
                )
            )
        }

        /**
         * Three formats: V3 is written; on load V3 is tried first, then V2 with the default
         * parser, then V1 with the raw parser, all from the same settings file.
         */
        fun settings(fileDir: File): CacheStorage<Settings> {
            return CacheStorage(
                Settings.default,
                NonEmptyList(
                    fileAccessor(fileDir, "settings", SettingsRawV3.conversion, SettingsRawV3::class.java),
                    listOf(
                        fileAccessor(fileDir, "settings", SettingsRawV2.conversion, SettingsRawV2::class.java),
                        fileAccessor(
                            fileDir, "settings", SettingsRawV1.conversion, SettingsRawV1::class.java,
                            ElnezoGsonParser.forRaw
                        )
                    )
                )
            )
        }

        /**
         * The file name differs from the model name; changing it would stop existing
         * should_attach_if_allowed files from being read, and the default would be used instead.
         */
        fun collectionReceiverStatus(fileDir: File): CacheStorage<CollectionReceiverStatus> {
            return CacheStorage(
                CollectionReceiverStatus.default,
                NonEmptyList(
                    fileAccessor(
                        fileDir, "should_attach_if_allowed",
                        CollectionReceiverStatusRawV1.conversion, CollectionReceiverStatusRawV1::class.java
                    )
                )
            )
        }
    }
}

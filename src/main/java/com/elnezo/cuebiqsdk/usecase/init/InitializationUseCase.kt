/*
 * Runs SDK initialization as one chain of QTry steps, where any failure skips the remaining
 * flatMap and onSuccess steps. It checks the OS version and settles the app key, then persists it.
 * Next it refreshes the GAID, re-reads the status, migrates and syncs with the server, then
 * updates coverage. It re-reads the status and continues only with open coverage. Finally it
 * checks settings and starts or stops location collection. The companion functions are the
 * callbacks handed to this chain.
 */
package com.elnezo.cuebiqsdk.usecase.init

import com.elnezo.cuebiqsdk.getCurrent
import com.elnezo.cuebiqsdk.getCurrentContextual
import com.elnezo.cuebiqsdk.kotlinfeat.ElnezoError
import com.elnezo.cuebiqsdk.kotlinfeat.QTry
import com.elnezo.cuebiqsdk.kotlinfeat.discardError
import com.elnezo.cuebiqsdk.models.SDKStatus
import com.elnezo.cuebiqsdk.models.consent.Coverage
import com.elnezo.cuebiqsdk.models.settings.updateAppKey
import com.elnezo.cuebiqsdk.storage.accessor.SDKStatusAccessor
import com.elnezo.cuebiqsdk.storage.accessor.modify
import com.elnezo.cuebiqsdk.usecase.init.coverage.CoverageOperator
import com.elnezo.cuebiqsdk.usecase.init.gaid.RetrieveAndUpdateGAID
import com.elnezo.cuebiqsdk.usecase.init.migration.MigrationOperator
import com.elnezo.cuebiqsdk.usecase.init.sdksettings.SettingsSDKOperator
import com.elnezo.cuebiqsdk.usecase.init.syncwithserver.UpdateServerInit
import com.elnezo.cuebiqsdk.utils.logger.Logger
import com.elnezo.cuebiqsdk.utils.logger.TestLogger

internal data class InitializationUseCase(
    private val sdkStatusAccessor         : SDKStatusAccessor,
    private val migrationOperator         : MigrationOperator,
    private val updateServerInit          : UpdateServerInit,
    private val coverageOperator          : CoverageOperator,
    private val retrieveAndUpdateGAID     : RetrieveAndUpdateGAID,
    private val attachDetachReceiverOperator: AttachDetachReceiverOperator,
    private val settingsSDKOperator       : SettingsSDKOperator
) {

    companion object {
        /**
         * Lazily wires every collaborator to its standard instance, so the chain below uses the
         * shared status accessor throughout.
         */
        val standard by lazy { InitializationUseCase(
            sdkStatusAccessor           = SDKStatusAccessor.standard,
            migrationOperator           = MigrationOperator.standard,
            updateServerInit            = UpdateServerInit.standard,
            coverageOperator            = CoverageOperator.standard,
            retrieveAndUpdateGAID       = RetrieveAndUpdateGAID.standard,
            attachDetachReceiverOperator= AttachDetachReceiverOperator.standard,
            settingsSDKOperator         = SettingsSDKOperator.standard
        ) }

        @JvmStatic
        fun logMissingAppKey(cause: ElnezoError) = getCurrent().publisherLogger()
            .error( "AppKey must not be null. Did you forget to add it in your AndroidManifest as metadata?", nex = cause )

        @JvmStatic
        fun logAppKeyPersistFailure(cause: ElnezoError) =
            getCurrent().publisherLogger().error("failed to persist appKey", nex = cause )

        /**
         * Takes Unit so it fits the onSuccess right after the app key is persisted; the success
         * message is therefore logged before the GAID, coverage and settings steps have run.
         */
        @JvmStatic
        fun logInitialized(unit: Unit) =
            getCurrent().publisherLogger().info("ElnezoSDK v${getCurrent().elnezoSDKVersion()} initialized successfully!")

        /**
         * Used as the filterOr predicate; coverageClosedError ignores the status it receives and
         * always yields the same coverageClosed error.
         */
        @JvmStatic
        fun isCoverageOpen(status: SDKStatus) = status.consent.coverage is Coverage.Open

        @JvmStatic
        fun coverageClosedError(status: SDKStatus) = ElnezoError.coverageClosed()

        @JvmStatic
        fun logInitSucceeded(unit: Unit) =
            (getCurrentContextual().betaTestModeLogger() as TestLogger).logInfo("Initialization UseCase succeeded")

        /**
         * Sees only failures raised inside the chain; an unreadable status or an unsupported OS
         * version returns before the chain starts and is not logged here.
         */
        @JvmStatic
        fun logInitFailure(cause: ElnezoError) {
            (getCurrent().internalLogger() as Logger).error("Initialization UseCase failed", nex= cause)
            getCurrentContextual().betaTestModeLogger().logRelevantError("Initialization UseCase failed", cause)
        }
    }

    fun executeInitialization() : QTry<Unit, ElnezoError> {
        (getCurrentContextual().betaTestModeLogger() as TestLogger).logInfo("Start InitializationUseCase")

        // An unreadable status falls through to the accessor error at the end. Otherwise a
        // non-empty runtime app key wins over the stored one. For example, a runtime key of ""
        // with a stored key of "k1" yields "k1". When both are null or empty, a missingAppKey
        // failure is logged and ends the chain.
        return sdkStatusAccessor.get()
            .success()?.let { sdkStatus ->
                if(! sdkStatus.settings.sdkSettings.isCurrentOSVersionSupported()) {
                    (getCurrent().internalLogger() as Logger).warn("init failed due to min OS version requirement")
                    // This returns from executeInitialization itself, out of the let block, so
                    // none of the chain below runs.
                    return QTry.failure( ElnezoError.osVersionNotSupported() )
                }

                // In case the appKey has been provided at SDK runtime,
                // we override the appKey coming from the stored settings
                ((getCurrentContextual().appKey()?.takeIf { it.isNotEmpty() } ?: sdkStatus.settings.appSettings.appKey)
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { QTry.success(it) } ?: QTry.failure( ElnezoError.missingAppKey() ))
                        .onFailure(::logMissingAppKey)
                        .flatMap { newAppKey  ->
                            sdkStatusAccessor.modify { statusToUpdate ->
                                statusToUpdate.copy(
                                    settings = statusToUpdate.settings.updateAppKey( newAppKey )
                                )
                            }
                        }
                        .onFailure(::logAppKeyPersistFailure)
                        .onSuccess(::logInitialized)
                        .flatMap {
                            // Only runs once the app key has been persisted; its success value is
                            // dropped by the next flatMap.
                            retrieveAndUpdateGAID.retrieveAndUpdate()
                        }
                        .flatMap {
                            // Re-read so the following steps see the newly persisted app key and
                            // whatever the GAID step stored.
                            sdkStatusAccessor.get()
                        }
                        .onSuccess {status ->
                            migrationOperator.migrate(status.settings.appSettings.appKey)
                            // Both calls run for their side effects inside onSuccess; their return
                            // values are not inspected and cannot turn the chain into a failure.
                            updateServerInit.updateIfNeeded()
                        }
                        .flatMap { status ->
                            status.settings.appSettings.appKey.let {
                                coverageOperator.updateCoverageIfPossible(it)
                            }.discardError()
                        }
                        // The coverage may have been updated above, so get the status again to filter it.
                        .flatMap {
                            // If the re-read status does not have Coverage.Open, filterOr turns
                            // the chain into a coverageClosed failure. The settings check and
                            // collection start/stop are then skipped, and logInitFailure records
                            // it.
                            sdkStatusAccessor.get()
                        }
                        .filterOr(
                            ifNot = ::isCoverageOpen,
                            orHandled = ::coverageClosedError
                        )
                        .flatMap { status ->
                            settingsSDKOperator.checkIfUpdateSettings().discardError()
                        }
                        .onSuccess {
                            // Reached only when every earlier step succeeded;
                            // startOrStopCollection returns nothing, so it cannot fail the chain.
                            attachDetachReceiverOperator.startOrStopCollection()
                        }
                        .onSuccess(::logInitSucceeded)
                        .onFailure(::logInitFailure)
            } ?: QTry.failure( ElnezoError.accessor() )
    }

}

/*
 * Builds the consent and feature state for the third-party libraries from Configs and hands it to
 * CdoThirdPartyApi, guarded by one shared manager. initThirdPartyManager must run first: it stores
 * a single ThirdPartyInitializer in SharedHolder under a lock. runThirdPartyLibraries and
 * disableAllThirdParties both check that field and only log an error while it is still null. The
 * state goes from createThirdPartyState through ThirdPartyInitializer.buildConfig before it is
 * dispatched. logLocationPermissions separately reports which location permissions are granted as
 * events.
 */
package unnamed

import android.content.Context
import androidx.core.content.ContextCompat
import com.pelririx.android.stats.CalldoradoStats
import com.calldorado.configs.Configs
import com.calldorado.util.IntentUtil
import kotlin.UninitializedPropertyAccessException

object ThirdPartyHelper {
    fun runThirdPartyLibraries(context: Context, configs: Configs) {
        // Nothing is built or dispatched outside the main process.
        if (!com.calldorado.permissions.CalldoradoPermissionHandler.isMainProcess(context)) {
            return
        }
        // The null check throws and this same method catches it, so a missing manager becomes a
        // logged error rather than a crash, though the state is still built first.
        try {
            val state = createThirdPartyState(context, configs)
            if (SharedHolder.thirdPartyManager == null) {
                throw UninitializedPropertyAccessException("thirdPartyManager is not initialized. Please initialize it before calling processThirdPartyState().")
            }

            com.pelririx.sdk.cdoextension.CdoThirdPartyApi.processThirdPartyState(
                context,
                ThirdPartyInitializer.buildConfig(state)
            )
        } catch (ex: UninitializedPropertyAccessException) {
            com.pelririx.logging.sdk.ALog.e("ThirdPartyApi", "runThirdPartyLibraries: ${ex.message}")
        }
    }

    fun initThirdPartyManager(context: Context, configs: Configs) {
        // All three objects are built on every call, before the lock, even when an existing
        // manager leaves them unused.
        val logger = com.pelmelix.m2sdk.database.daos.h(13)
        val dispatchingFunction = DispatchingFunction(context, 2)
        val deferredAction = ManagerFactory(0, context, configs)
        // Locking on SharedHolder means two concurrent first calls cannot both install a manager;
        // the first one wins and later calls only pass a message to logger.invoke.
        synchronized(SharedHolder) {
            if (SharedHolder.thirdPartyManager == null) {
                SharedHolder.thirdPartyManager = ThirdPartyInitializer(
                    logger,
                    dispatchingFunction,
                    deferredAction
                )
                return
            }
            logger.invoke("Third Party manager already initialised")
        }
    }

    fun createThirdPartyState(context: Context, configs: Configs): ThirdPartyState {
        // isRunConditionAccepted needs both the privacy policy condition accepted and ccpaEnabled
        // true; for example, an accepted policy with ccpaEnabled false gives false. The eight
        // communicationConfig flags are passed to UmlautConfig2 by position, so their order must
        // match its constructor.
        return ThirdPartyState(
            umlautConfig = UmlautConfig2(
                configs.communicationConfig.umlautConnectivityTest,
                configs.communicationConfig.umlautCoverageMapper,
                configs.communicationConfig.umlautVoice,
                configs.communicationConfig.umlautAppUsage,
                configs.communicationConfig.umlautTrafficAnalyzer,
                configs.communicationConfig.umlautWifiScan,
                configs.communicationConfig.umlautBackgroundTest,
                configs.communicationConfig.umlautTraceRoute
            ),
            isUmlautEnabled = configs.communicationConfig.umlautEnabled,
            isRunConditionAccepted = com.calldorado.Calldorado.isConditionAccepted(context, com.calldorado.Calldorado.Condition.PRIVACY_POLICY) &&
                configs.permissionConfig.ccpaEnabled,
            isCfgCalldoradoAccepted = configs.clientConfig.eulaAccepted
        )
    }

    @JvmStatic
    fun disableAllThirdParties() {
        try {
            if (SharedHolder.thirdPartyManager == null) {
                throw UninitializedPropertyAccessException("thirdPartyManager is not initialized. Please initialize it before calling disableThirdParties().")
            }
            com.pelririx.sdk.cdoextension.CdoThirdPartyApi.disableAllThirdParties()
        } catch (ex: UninitializedPropertyAccessException) {
            com.pelririx.logging.sdk.ALog.e("ThirdPartyApi", "disableAllThirdParties: ${ex.message}")
        }
    }

    /**
     * The user's data at the SDK's own third parties goes with their consent: each is turned off.
     */
    fun clearAll() {
        // Before initThirdPartyManager has run, this only logs an error and nothing is disabled.
        disableAllThirdParties()
    }

    fun logLocationPermissions(context: Context) {
        // 0 is PackageManager.PERMISSION_GRANTED; any other result counts as not granted.
        val coarseGranted = ContextCompat.checkSelfPermission(context,"android.permission.ACCESS_COARSE_LOCATION") == 0
        val fineGranted = ContextCompat.checkSelfPermission(context,"android.permission.ACCESS_FINE_LOCATION") == 0
        val anyLocationGranted = fineGranted || coarseGranted
        val backgroundGranted = ContextCompat.checkSelfPermission(context,"android.permission.ACCESS_BACKGROUND_LOCATION") == 0

        // With coarse granted, fine denied and background denied, the events sent are
        // location_permission_coarse and location_permission_background_denied, four calls in all.
        if (coarseGranted) {
            CalldoradoStats.dispatchCDOEvent(context, "location_permission_coarse")
            IntentUtil.sendEvent(context, "location_permission_coarse", "", null)
        }
        if (fineGranted) {
            CalldoradoStats.dispatchCDOEvent(context, "location_permission_precise")
            IntentUtil.sendEvent(context, "location_permission_precise", "", null)
        }
        // The background result is reported only when fine or coarse location is granted. Every
        // event goes to both CalldoradoStats and IntentUtil.sendEvent.
        if (anyLocationGranted) {
            CalldoradoStats.dispatchCDOEvent(
                context,
                if (backgroundGranted) "location_permission_background_allowed" else "location_permission_background_denied"
            )
            IntentUtil.sendEvent(
                context,
                if (backgroundGranted) "location_permission_background_allowed" else "location_permission_background_denied",
                "",
                null
            )
        }
    }
}

package com.pelmelix.m2sdk.external

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.pelmelix.m2sdk.logger.M2SDKLogger
import org.json.JSONObject

fun interface MonitoringStateCallback {
    fun onStateChanged(stateObject: JSONObject)
}

/**
 * The M2 SDK's public entry. Data collection is switched on and off by the host app; the switch is
 * stored, so it outlives the process, and every change is reported to the registered callback as
 * the monitoring state. Collection runs only once the SDK is initialized.
 */
object M2SDK {
    private const val PREFS = "m2sdk_state"
    private const val TURN_ON_CALLED = "TurnOnDataCollection_Called"
    private const val COLLECTION_RUNNING = "Data_Collection_Running"
    private val logger = M2SDKLogger.getLogger("M2SDK")

    @Volatile
    var configuration: M2SDKConfiguration? = null
        private set

    @Volatile
    private var preferences: SharedPreferences? = null

    @Volatile
    private var monitoringStateCallback: MonitoringStateCallback? = null

    private fun preferences(context: Context): SharedPreferences =
        preferences ?: context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .also { preferences = it }

    fun initialize(application: Application, configuration: M2SDKConfiguration) {
        this.configuration = configuration
        preferences(application)
        logger.v("M2SDK", "initialize app=${configuration.appName}")
    }

    fun setMonitoringStateCallback(callback: MonitoringStateCallback?) {
        monitoringStateCallback = callback
    }

    fun getMonitoringState(): JSONObject {
        val turnOnCalled = preferences?.getBoolean(TURN_ON_CALLED, false) ?: false
        return JSONObject()
            .put("SDK_Initialized", configuration != null)
            .put(TURN_ON_CALLED, turnOnCalled)
            .put(COLLECTION_RUNNING, configuration != null && turnOnCalled)
    }

    fun turnOnDataCollection(context: Context) = setDataCollection(context, true)

    fun turnOffDataCollection(context: Context) = setDataCollection(context, false)

    /**
     * Stops collection and clears everything the SDK stored for this user.
     */
    fun requestDataWipeAndForget(context: Context) {
        preferences(context).edit().clear().commit()
        reportState()
    }

    private fun setDataCollection(context: Context, enabled: Boolean) {
        preferences(context).edit().putBoolean(TURN_ON_CALLED, enabled).commit()
        reportState()
    }

    private fun reportState() {
        val state = getMonitoringState()
        logger.v("M2SDK", "monitoring state $state")
        monitoringStateCallback?.onStateChanged(state)
    }
}

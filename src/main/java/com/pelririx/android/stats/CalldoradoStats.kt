package com.pelririx.android.stats

import android.content.Context
import com.pelririx.android.stats.events.Event
import com.pelririx.logging.sdk.ALog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object CalldoradoStats {

    /**
     * Dispatches an event coming from the CDO SDK.
     * @param cdoEvent the name of the event
     * @param isCritical whether this event is critical
     * @param optionalParams additional params assigned to the event name
     */
    @JvmStatic
    @JvmOverloads
    fun dispatchCDOEvent(context: Context?, cdoEvent: String?, isCritical: Boolean? = false, optionalParams: Map<String, Any?>? = null) {
        // A null context throws IllegalArgumentException rather than being ignored.
        context?.let {
            //check if sdk is killed
            if (PelririxStats.sdkState == PelririxStats.SdkState.KILLED) {
                ALog.d("PelririxStats") { "SDK is killed" }
                // A killed SDK returns here before the event name is checked, so a null name does
                // not throw then.
                return
            }

            cdoEvent?.let { eventName ->
                //make event using 'makeEvent' function available in the SDK
                val event: Event = StatsUtils.makeEvent(eventName, optionalParams)

                //dispatch this SDK event received from CDO
                CoroutineScope(Dispatchers.IO).launch {
                    // Runs in a new IO scope, so this call returns before tracking finishes.
                    validatedTrackCoroutine(it, event, isCritical)
                }

            } ?: throw IllegalArgumentException("EventName is null")
        } ?: throw IllegalArgumentException("Context is null")
    }
}

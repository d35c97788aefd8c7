/*
 * Adapts the M2 SDK's monitoring state callback to M2TrackingInitializer.forwardMonitoringState,
 * passing along the tracking switch, logger and event sink fixed at construction.
 */
package com.pelririx.sdk.appextension.datapartners.m2;

import com.pelmelix.m2sdk.external.MonitoringStateCallback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

public final class M2MonitoringStateCallback implements MonitoringStateCallback {
    /**
     * Read on each callback; when false, nothing is logged or sent.
     */
    public final boolean trackingEnabled;
    public final Function1 logger;
    public final Function2 eventSink;

    public M2MonitoringStateCallback(
            boolean trackingEnabled,
            Function1 logger,
            Function2 eventSink) {
        this.trackingEnabled = trackingEnabled;
        this.logger = logger;
        this.eventSink = eventSink;
    }

    @Override
    public final void onStateChanged(JSONObject stateObject) {
        // A null state object throws NullPointerException before anything is forwarded.
        stateObject.getClass();
        M2TrackingInitializer.forwardMonitoringState(
                stateObject,
                trackingEnabled,
                logger,
                eventSink);
    }
}

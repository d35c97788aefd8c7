package com.pelririx.sdk.appextension.datapartners.m2;

import com.pelririx.sdk.appextension.core.AnalyticsEventFunction;
import com.pelririx.sdk.appextension.core.SecondaryLogFunction;
import com.pelmelix.m2sdk.external.MonitoringStateCallback;

import org.json.JSONObject;

/**
 * trackingEnabled is fixed at construction, so changing it needs a new callback instance.
 */
public final class M2MonitoringStateCallback implements MonitoringStateCallback {
    public final boolean trackingEnabled;
    public final SecondaryLogFunction logger;
    public final AnalyticsEventFunction eventSink;

    public M2MonitoringStateCallback(
            boolean trackingEnabled,
            SecondaryLogFunction logger,
            AnalyticsEventFunction eventSink) {
        this.trackingEnabled = trackingEnabled;
        this.logger = logger;
        this.eventSink = eventSink;
    }

    @Override
    public final void onStateChanged(JSONObject stateObject) {
        // A null state throws NullPointerException before anything is forwarded.
        stateObject.getClass();
        M2TrackingInitializer.forwardMonitoringState(
                stateObject,
                trackingEnabled,
                logger,
                eventSink);
    }
}

/*
 * Switches M2 data collection on or off according to the user's acceptance, and turns monitoring
 * state JSON into a Bundle event. initM2Tracking is the start-up switch. forwardMonitoringState is
 * what M2MonitoringStateCallback calls on each state change. Both report through the caller's
 * logger and two-argument event sink.
 */
package com.pelririx.sdk.appextension.datapartners.m2;

import android.content.Context;
import android.os.Bundle;

import com.pelmelix.m2sdk.external.M2SDK;

import java.util.Iterator;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

public abstract class M2TrackingInitializer {
    public static void initM2Tracking(
            Context context,
            boolean sdkEnabled,
            boolean conditionsAccepted,
            boolean sendCollectionEvent,
            Function1 logger,
            Function2 eventSink) {
        logger.invoke(
                "M2 tracking: version = 2026.4.8.0");
        logger.invoke(
                "M2 tracking: conditions accepted = " +
                        conditionsAccepted +
                        ", SDK enabled = " +
                        sdkEnabled);
        // Acceptance alone picks the branch. The optional m2_data_collection_on event, with a null
        // bundle, is sent before collection starts.
        if (conditionsAccepted) {
            if (sendCollectionEvent) {
                eventSink.invoke(
                        "m2_data_collection_on",
                        (Bundle) null);
            }
            M2SDK.INSTANCE.turnOnDataCollection(
                    context);
            logger.invoke("M2 tracking: Started");
            // Returning here keeps the turn-off call for the not-accepted case only.
            return;
        }
        M2SDK.INSTANCE.turnOffDataCollection(
                context);
        logger.invoke("M2 tracking: Stopped");
    }

    public static void forwardMonitoringState(
            JSONObject stateObject,
            boolean trackingEnabled,
            Function1 logger,
            Function2 eventSink) {
        // With tracking disabled, both the log and the event are skipped.
        if (!trackingEnabled) {
            return;
        }
        Bundle bundle = new Bundle();
        Iterator keys = stateObject.keys();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            key.getClass();
            // Locale.ROOT keeps lowercasing the same under every device locale. Keys that differ
            // only in case collapse into one entry, and the one iterated last wins; for example,
            // {"Level": 3} becomes level = "3".
            String lowercaseKey = key.toLowerCase(Locale.ROOT);
            lowercaseKey.getClass();
            Object value = stateObject.opt(key);
            bundle.putString(
                    lowercaseKey,
                    value != null ? value.toString() : null);
        }
        logger.invoke(
                "M2 tracking: monitoring state = " + stateObject);
        // The event is sent after the whole bundle is built, once per callback.
        eventSink.invoke(
                "m2_monitoring_state",
                bundle);
    }
}

package com.obrazo.sdk.workers;

import android.content.Context;

import com.obrazo.sdk.networking.beans.response.Settings;
import com.obrazo.sdk.tti.ServerSelection;
import com.obrazo.sdk.tti.models.Server;
import com.obrazo.sdk.utils.TrackingHelper;

/**
 * One measurement round: uploads what earlier tests stored and measures latency, while measurements
 * are allowed.
 */
public class MeasurementWorker {

    public static final int LATENCY_TIMEOUT_SECONDS = 10;

    /**
     * The latency server that answered fastest in the last round.
     */
    public volatile Server closestServer;

    public void runMeasurements(Context context, Settings settings, boolean skipSpeedtestVideoUpload,
                                boolean skipShortFormUpload, boolean skipPingReports, boolean skipLatency,
                                boolean skipUdp) {
        if (context == null || settings == null || !TrackingHelper.isMeasurementAllowed()) {
            return;
        }
        if (!skipSpeedtestVideoUpload) {
            new SendSpeedtestVideoWorker().sendMetrics(context);
        }
        if (!skipLatency && settings.latencyServers != null && !settings.latencyServers.isEmpty()) {
            closestServer = new ServerSelection().selectClosest(settings.latencyServers, LATENCY_TIMEOUT_SECONDS);
        }
    }
}

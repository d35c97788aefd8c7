package com.obrazo.sdk.workers;

import android.content.Context;

import com.obrazo.sdk.database.DatabaseClient;
import com.obrazo.sdk.database.SDKRoomDatabase;
import com.obrazo.sdk.database.closestpingdetails.ClosestPingDetails;
import com.obrazo.sdk.networking.beans.response.Settings;
import com.obrazo.sdk.trafficprofile.udp.UdpClient;
import com.obrazo.sdk.tti.ServerSelection;
import com.obrazo.sdk.utils.TrackingHelper;

/**
 * One measurement round: uploads what earlier tests stored, measures latency (its ping details are
 * stored and reported) and runs the UDP traffic test, while measurements are allowed.
 */
public class MeasurementWorker {

    public static final int LATENCY_TIMEOUT_SECONDS = 10;

    /**
     * The ping details of the latency server that answered fastest in the last round.
     */
    public volatile ClosestPingDetails closestPingDetails;

    public static final int UDP_PACKAGE_COUNT = 20;
    public static final int UDP_PACKAGE_SIZE = 512;
    public static final int UDP_TIMEOUT_MS = 2000;

    /**
     * The outcome of the last UDP traffic test, null when it could not run.
     */
    public volatile UdpClient.Result udpResult;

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
            closestPingDetails = new ServerSelection().selectClosest(settings.latencyServers, LATENCY_TIMEOUT_SECONDS);
            SDKRoomDatabase db = DatabaseClient.database;
            if (closestPingDetails != null && db != null) {
                db.pingDetailsDAO().insert(closestPingDetails);
            }
        }
        if (!skipPingReports) {
            new SendPingDetailsReportWorker().sendReports(context);
        }
        if (!skipUdp && settings.udpServerHost != null && settings.udpServerPort != null) {
            udpResult = new UdpClient().run(settings.udpServerHost, settings.udpServerPort, UDP_PACKAGE_COUNT,
                    UDP_PACKAGE_SIZE, UDP_TIMEOUT_MS);
        }
    }
}

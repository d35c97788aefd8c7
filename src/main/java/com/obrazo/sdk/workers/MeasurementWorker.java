package com.obrazo.sdk.workers;

import android.content.Context;

import com.obrazo.sdk.networking.beans.response.Settings;
import com.obrazo.sdk.utils.TrackingHelper;

/**
 * One measurement round: uploads what earlier tests stored, while measurements are allowed.
 */
public class MeasurementWorker {

    public void runMeasurements(Context context, Settings settings, boolean skipSpeedtestVideoUpload,
                                boolean skipShortFormUpload, boolean skipPingReports, boolean skipLatency,
                                boolean skipUdp) {
        if (context == null || settings == null || !TrackingHelper.isMeasurementAllowed()) {
            return;
        }
        if (!skipSpeedtestVideoUpload) {
            new SendSpeedtestVideoWorker().sendMetrics(context);
        }
    }
}

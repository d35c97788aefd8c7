package com.obrazo.sdk.workers;

import android.content.Context;
import android.os.Build;

import com.obrazo.sdk.networking.beans.request.SpeedtestVideoMetric;
import com.obrazo.sdk.utils.RoamingData;
import com.obrazo.sdk.utils.RoamingUtils;
import com.obrazo.sdk.utils.SimUtils;

/**
 * Common base of the SDK's measurement and upload workers.
 */
public abstract class BaseMetricsWorker {

    /**
     * Fills the device, SIM and roaming fields every stored metric carries.
     */
    public static void fillBaseMetric(Context context, SpeedtestVideoMetric metric) {
        metric.deviceBrand = Build.BRAND;
        metric.deviceModel = Build.MODEL;
        metric.buildDevice = Build.DEVICE;
        metric.buildHardware = Build.HARDWARE;
        metric.buildProduct = Build.PRODUCT;
        metric.os = "Android";
        metric.osVersion = Build.VERSION.RELEASE;
        metric.carrierName = SimUtils.getSimOperatorName(context);
        metric.dataSimSlotNumber = SimUtils.getSimSlotNumber(context);
        RoamingData roaming = RoamingUtils.getRoamingData(context);
        metric.roamingServiceState = roaming.serviceStateRoaming;
        metric.roamingNetworkManager = roaming.networkManagerRoaming;
        metric.roamingNetworkInfo = roaming.networkInfoRoaming;
        metric.roamingTelephonyDisplay = roaming.telephonyDisplayRoaming;
        metric.isRoaming = roaming.serviceStateRoaming || roaming.networkManagerRoaming
                || roaming.networkInfoRoaming || roaming.telephonyDisplayRoaming;
    }
}

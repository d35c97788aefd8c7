package com.obrazo.sdk.utils;

/**
 * The four roaming indicators, each from another source: service state, TelephonyManager, the
 * active network and the telephony display info.
 */
public final class RoamingData {
    public final boolean serviceStateRoaming;
    public final boolean networkManagerRoaming;
    public final boolean networkInfoRoaming;
    public final boolean telephonyDisplayRoaming;

    public RoamingData(boolean serviceStateRoaming, boolean networkManagerRoaming, boolean networkInfoRoaming,
                       boolean telephonyDisplayRoaming) {
        this.serviceStateRoaming = serviceStateRoaming;
        this.networkManagerRoaming = networkManagerRoaming;
        this.networkInfoRoaming = networkInfoRoaming;
        this.telephonyDisplayRoaming = telephonyDisplayRoaming;
    }
}

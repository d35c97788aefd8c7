package com.raltatia;

import android.telephony.ServiceState;
import android.telephony.SignalStrength;
import android.telephony.TelephonyDisplayInfo;

/**
 * Receives the phone-state changes that TelephonyStateCallback hears on Android 12 and later.
 */
public interface PhoneStateSink {
    void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo);

    void onServiceStateChanged(ServiceState serviceState);

    void onSignalStrengthsChanged(SignalStrength signalStrength);
}

/*
 * Forwards signal-strength, service-state and display-info changes from TelephonyCallback to a
 * PhoneStateSink unchanged. TelephonyCallback and these listener interfaces exist from API level
 * 31, so instances need a device at that level.
 */
package com.raltatia;

import android.annotation.SuppressLint;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

@SuppressLint("NewApi")
public class TelephonyStateCallback extends TelephonyCallback implements TelephonyCallback.SignalStrengthsListener, TelephonyCallback.ServiceStateListener, TelephonyCallback.DisplayInfoListener {

    /**
     * Receives every callback, called on whatever thread the callback is delivered on.
     */
    @NotNull
    public final PhoneStateSink listener;

    public TelephonyStateCallback(@NotNull PhoneStateSink listener) {
        this.listener = listener;
    }

    public final void onDisplayInfoChanged(@NotNull TelephonyDisplayInfo telephonyDisplayInfo) {
        Objects.toString(telephonyDisplayInfo);
        this.listener.onDisplayInfoChanged(telephonyDisplayInfo);
    }

    public final void onServiceStateChanged(@NotNull ServiceState serviceState) {
        Objects.toString(serviceState);
        this.listener.onServiceStateChanged(serviceState);
    }

    public final void onSignalStrengthsChanged(@NotNull SignalStrength signalStrength) {
        Objects.toString(signalStrength);
        this.listener.onSignalStrengthsChanged(signalStrength);
    }
}

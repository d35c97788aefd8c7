/*
 * Mirrors the device's satellite enabled state into a SatelliteSupport object. On API 36 and
 * newer, start registers a listener with SatelliteManager on the main executor, but only when
 * satellite is reported as supported and a phone-state permission is held. Each enabled-state
 * callback is then forwarded to setIsSatelliteEnabled. stop unregisters that listener and clears
 * both fields, so a later start registers anew. On older APIs, both start and stop do nothing.
 */
package com.obrazo.sdk.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.satellite.SatelliteManager;
import android.telephony.satellite.SatelliteStateChangeListener;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

@SuppressLint({"MissingPermission"})
public final class SatelliteStateListener {
    @Nullable
    private SatelliteManager satelliteManager;

    @Nullable
	private SatelliteStateChangeListener listener;

    private final SatelliteSupport satelliteSupport;

    private final Context context;

    @RequiresApi(
            api = 36
    )
    private final boolean hasPhoneStatePermission() {
        // A result of 0 is PackageManager.PERMISSION_GRANTED; either permission is enough.
        int basicPhoneState = ContextCompat.checkSelfPermission(context, "android.permission.READ_BASIC_PHONE_STATE");
        int phoneState = ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE");
        return basicPhoneState == 0 || phoneState == 0;
    }

    public final void start() {
        if (Build.VERSION.SDK_INT >= 36) {
            if (satelliteSupport.getIsSatelliteSupported() && hasPhoneStatePermission()) {
                this.satelliteManager = context.getSystemService(SatelliteManager.class);
                if (satelliteManager != null) {
                    Executor executor = ContextCompat.getMainExecutor(context);

                    StateChangeListenerImpl stateChangeListener = new StateChangeListenerImpl();

                    // Stored before registering so stop can unregister it; it is reset to null if
                    // registration throws SecurityException.
                    this.listener = (SatelliteStateChangeListener)stateChangeListener;

                    try {
                        satelliteManager.registerStateChangeListener(executor, stateChangeListener);
                    } catch (SecurityException exception) {
                        this.listener = null;
                        return;
                    }
                }
            }
        }
    }

    public final void stop() {
        if (Build.VERSION.SDK_INT >= 36) {
            SatelliteManager manager = this.satelliteManager;
            if (manager != null) {
                SatelliteStateChangeListener listener = this.listener;

                if (listener != null) {
                    try {
                        manager.unregisterStateChangeListener(listener);
                    } catch (SecurityException exception) {
                        TimberUtils.logThrowableLocation(exception);
                        exception.getMessage();

                        return;
                    } finally {
                        // Clears both fields even when unregistering throws, so a second stop does
                        // nothing and start must register again.
                        this.listener = null;
                        this.satelliteManager = null;
                    }
                }
            }
        }
    }

    @RequiresApi(
            api = 36
    )
    public final class StateChangeListenerImpl implements SatelliteStateChangeListener {
        private StateChangeListenerImpl() {}

        /**
         * Called on the main executor supplied at registration.
         */
        public void onEnabledStateChanged(boolean enabled) {
            SatelliteStateListener.this.satelliteSupport.setIsSatelliteEnabled(enabled);
        }
    }

    public SatelliteStateListener(Context context, SatelliteSupport satelliteSupport) {
        // Keeps the application context rather than the caller's context.
        this.context = context.getApplicationContext();
        this.satelliteSupport = satelliteSupport;
    }
}

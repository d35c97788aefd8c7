/*
 * Contract for a location and network source: three add and remove pairs for CellTriggerController
 * sources, NetworkSinks and NetworkLostListeners, plus getters for network state, settings states
 * and request parameters. Several getters return boxed Integer or Boolean and so may yield null,
 * while getFastestInterval and getAccuracy return plain ints.
 */
package com.raltatia;

import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.ArrayList;

public interface LocationSource {

    void addNetworkSource(CellTriggerController source);
    void addNetworkSink(NetworkSink sink);
    void removeNetworkSource(CellTriggerController source);

    ArrayList getNetworkList();

    void removeNetworkSink(NetworkSink sink);

    Integer getExpiration();

    Integer getPriority();

    void addNetworkLostListener(NetworkLostListener listener);

    void removeNetworkLostListener(NetworkLostListener listener);

    /**
     * Single-method callback types nested here, so callers can pass them as lambdas.
     */
    interface NetworkCallback {
        void onNetworkChanged(Network network, NetworkCapabilities caps);
    }

    interface NetworkLostListener {
        void onNetworkLost(Network network);
    }

    interface BooleanListener {
        void onChanged(boolean value);
    }

    interface StopCallback {
        void onStop();
    }

    boolean isNetworkAvailable();

    Integer getInterval();

    boolean isActive();

    SettingsStateInfo getSettingsState();

    SettingsStateInfo getNetworkSettings();

    int getFastestInterval();

    String getProvider();

    int getAccuracy();

    Boolean isGpsEnabled();

    Boolean isPassiveEnabled();

    Boolean isLocationEnabled();


}

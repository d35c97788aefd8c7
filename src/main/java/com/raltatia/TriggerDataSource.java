package com.raltatia;

import android.content.Context;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.telephony.TelephonyManager;

import java.util.List;

/**
 * A source of trigger events that reports to its current listener while one is set. A network
 * change is mapped to the cellular generation of the mobile data network: joining a generation
 * reports its CONNECTED event, leaving the cellular network its last generation's DISCONNECTED.
 */
public abstract class TriggerDataSource {
    private NetworkGeneration generation = NetworkGeneration.UNKNOWN;

    public abstract void setCurrentEvent(TriggerListener listener);

    public abstract TriggerListener getCurrentEvent();

    public abstract TriggerType getTrigger();

    public abstract List getTriggers();

    /**
     * caps is null when the network was lost.
     */
    public void onNetworkChanged(Network network, NetworkCapabilities caps) {
        NetworkGeneration now = NetworkGeneration.UNKNOWN;
        Context context = AppContextHolder.appContext;
        if (caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) && context != null) {
            try {
                now = NetworkGeneration.of(((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDataNetworkType());
            } catch (SecurityException e) {
                // without READ_PHONE_STATE the generation stays unknown
            }
        }
        AudioResult event;
        synchronized (this) {
            if (now == generation) {
                return;
            }
            event = now != NetworkGeneration.UNKNOWN ? now.connected : generation.disconnected;
            generation = now;
        }
        TriggerListener listener = getCurrentEvent();
        if (listener != null && getTriggers().contains(event)) {
            listener.onTriggered(event);
        }
    }
}

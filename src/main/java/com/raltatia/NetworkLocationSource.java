package com.raltatia;

import android.content.Context;
import android.location.Criteria;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Follows the device's default network for the cell triggers and network sinks (the callback is
 * registered while any is added), and tells the location settings and the configured location
 * request.
 */
public final class NetworkLocationSource implements LocationSource {
    private final Context context;
    private final ConfigSource configSource;
    private final List<NetworkCallback> sources = new CopyOnWriteArrayList<>();
    private final List<NetworkLostListener> lostListeners = new CopyOnWriteArrayList<>();
    private final ArrayList<Network> networks = new ArrayList<>();
    private boolean registered;

    private final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities caps) {
            synchronized (networks) {
                if (!networks.contains(network)) {
                    networks.add(network);
                }
            }
            for (NetworkCallback source : sources) {
                source.onNetworkChanged(network, caps);
            }
        }

        @Override
        public void onLost(Network network) {
            synchronized (networks) {
                networks.remove(network);
            }
            for (NetworkLostListener listener : lostListeners) {
                listener.onNetworkLost(network);
            }
            for (NetworkCallback source : sources) {
                source.onNetworkChanged(network, null);
            }
        }
    };

    public NetworkLocationSource(Context context, ConfigSource configSource) {
        this.context = context;
        this.configSource = configSource;
    }

    private synchronized void add(NetworkCallback source) {
        sources.add(source);
        if (!registered) {
            connectivity().registerDefaultNetworkCallback(callback);
            registered = true;
        }
    }

    private synchronized void remove(NetworkCallback source) {
        sources.remove(source);
        if (sources.isEmpty() && registered) {
            connectivity().unregisterNetworkCallback(callback);
            registered = false;
        }
    }

    private ConnectivityManager connectivity() {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private LocationManager locationManager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private LocationConfig config() {
        return configSource.getConfig().locationConfig;
    }

    @Override
    public void addNetworkSource(CellTriggerController source) {
        add(source);
    }

    @Override
    public void addNetworkSink(NetworkSink sink) {
        add(sink);
    }

    @Override
    public void removeNetworkSource(CellTriggerController source) {
        remove(source);
    }

    @Override
    public void removeNetworkSink(NetworkSink sink) {
        remove(sink);
    }

    @Override
    public ArrayList getNetworkList() {
        synchronized (networks) {
            return new ArrayList<>(networks);
        }
    }

    @Override
    public Integer getExpiration() {
        return (int) config().expirationMs;
    }

    @Override
    public Integer getPriority() {
        return isGpsEnabled() ? 100 : 102;
    }

    @Override
    public void addNetworkLostListener(NetworkLostListener listener) {
        lostListeners.add(listener);
    }

    @Override
    public void removeNetworkLostListener(NetworkLostListener listener) {
        lostListeners.remove(listener);
    }

    @Override
    public boolean isNetworkAvailable() {
        return connectivity().getActiveNetwork() != null;
    }

    @Override
    public Integer getInterval() {
        return (int) config().intervalMs;
    }

    @Override
    public synchronized boolean isActive() {
        return registered;
    }

    @Override
    public SettingsStateInfo getSettingsState() {
        return new SettingsStateInfo(isLocationEnabled());
    }

    @Override
    public SettingsStateInfo getNetworkSettings() {
        return new SettingsStateInfo(isNetworkAvailable());
    }

    @Override
    public int getFastestInterval() {
        return (int) config().fastestIntervalMs;
    }

    @Override
    public String getProvider() {
        return "fused";
    }

    @Override
    public int getAccuracy() {
        return isGpsEnabled() ? Criteria.ACCURACY_FINE : Criteria.ACCURACY_COARSE;
    }

    @Override
    public Boolean isGpsEnabled() {
        return locationManager().isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @Override
    public Boolean isPassiveEnabled() {
        return config().passiveEnabled;
    }

    @Override
    public Boolean isLocationEnabled() {
        return locationManager().isLocationEnabled();
    }
}

package com.raltatia;

import android.os.Handler;
import android.os.Looper;

/**
 * Tells its listener when the current location has expired (after the config's expiryDelayMs).
 */
public final class LocationExpiryTimer {
    public final ConfigSource configRepository;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ResultSource.Observer listener;

    public LocationExpiryTimer(ConfigSource configRepository) {
        this.configRepository = configRepository;
    }
}

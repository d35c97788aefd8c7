package com.raltatia;

/**
 * When and how strictly a connectivity check runs; ConfigParser fills it from the server's config.
 */
public final class ConnectivityCheckConfig {
    public final long checkAfterMs;
    public final boolean checkDetailedStateConnected;
    public final boolean checkResponseCode;

    public ConnectivityCheckConfig(long checkAfterMs, boolean checkDetailedStateConnected, boolean checkResponseCode) {
        this.checkAfterMs = checkAfterMs;
        this.checkDetailedStateConnected = checkDetailedStateConnected;
        this.checkResponseCode = checkResponseCode;
    }
}

/*
 * Declares start and stop controls, plus queries for the last location and fix.
 */
package com.raltatia;

public interface LocationProvider {
    public void start();

    public void stop();

    public LocationResult getLastLocation();

    public LocationFix getFix();
}

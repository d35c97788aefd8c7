package com.raltatia;

/**
 * Hears every change of the device's networks, as the cell triggers do.
 */
public interface NetworkSink extends LocationSource.NetworkCallback {
}

package com.obrazo.sdk.database;

/**
 * The kind of network the device uses; accessTech is the name stored with a metric.
 */
public enum ConnectionType {
    WIFI("WIFI"),
    CELLULAR("CELLULAR"),
    ETHERNET("ETHERNET"),
    NONE("NONE");

    public final String accessTech;

    ConnectionType(String accessTech) {
        this.accessTech = accessTech;
    }
}

package com.raltatia;

public final class TestServer {
    public final String host;
    public final double latitude;
    public final double longitude;

    public TestServer(String host, double latitude, double longitude) {
        this.host = host;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}

package com.obrazo.sdk.networking.beans.response;

import com.obrazo.sdk.tti.models.Server;

import java.util.List;

/**
 * Measurement settings sent by the SDK's settings server.
 */
public class Settings {
    public String baseUrl;
    public Integer videoBufferingThreshold;
    public Integer connectionTestVideoScore;
    public Boolean backgroundLocationEnabled;
    public List<Server> latencyServers;
    public String udpServerHost;
    public Integer udpServerPort;
    public String pingReportsUrl;

    public Integer connectionTestVideoScore() {
        return connectionTestVideoScore;
    }

    public boolean backgroundLocationEnabled() {
        return backgroundLocationEnabled != null && backgroundLocationEnabled;
    }
}

package com.obrazo.sdk.networking.beans.response;

/**
 * Measurement settings sent by the SDK's settings server.
 */
public class Settings {
    public String baseUrl;
    public Integer videoBufferingThreshold;
    public Integer connectionTestVideoScore;
    public Boolean backgroundLocationEnabled;

    public Integer connectionTestVideoScore() {
        return connectionTestVideoScore;
    }

    public boolean backgroundLocationEnabled() {
        return backgroundLocationEnabled != null && backgroundLocationEnabled;
    }
}

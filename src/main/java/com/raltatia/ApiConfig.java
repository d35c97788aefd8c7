package com.raltatia;

/**
 * Where the SDK's server is and the client credentials it expects.
 */
public final class ApiConfig {
    public final String baseUrl;
    public final String clientId;
    public final String clientSecret;

    public ApiConfig(String baseUrl, String clientId, String clientSecret) {
        this.baseUrl = baseUrl;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }
}

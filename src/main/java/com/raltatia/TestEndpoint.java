package com.raltatia;

/**
 * A speed-test target: its URL and a readable name.
 */
public final class TestEndpoint {
    public final String url;
    public final String name;

    public TestEndpoint(String url, String name) {
        this.url = url;
        this.name = name;
    }
}

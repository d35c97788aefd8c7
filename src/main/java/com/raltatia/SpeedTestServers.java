/*
 * A fixed set of HTTPS test endpoints, each pairing a URL with a display label. Three point to the
 * same file name on different hosts, and two point to site home pages.
 */
package com.raltatia;

public final class SpeedTestServers {
    public static final TestEndpoint akamai = new TestEndpoint("https://cdn-mirror-b.example/data600mb.zip", "akamai https");
    public static final TestEndpoint cloudfront = new TestEndpoint("https://cdn-mirror-a.example/data600mb.zip", "cloudfront https");
    public static final TestEndpoint facebook = new TestEndpoint("https://www.facebook.com", "facebook.com https");
    public static final TestEndpoint google = new TestEndpoint("https://google.com", "google.com https");
    public static final TestEndpoint googleStorage = new TestEndpoint("https://storage-mirror.example/data600mb.zip", "google storage https");
}

// Stand-in for the Vungle ads SDK (not served). An ad network: nothing is sent.
package com.vungle.ads;

public final class AnalyticsClient {
    private AnalyticsClient() {}

    public static void b() {}
}

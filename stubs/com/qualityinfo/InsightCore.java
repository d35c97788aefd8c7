// Stand-in for InsightCore, the network-measurement SDK (com.qualityinfo, not served). Holds its
// switches; nothing measures, and it is never initialized here.
package com.qualityinfo;

public final class InsightCore {
    private static boolean consent;
    private static final InsightSettings SETTINGS = new InsightSettings();

    private InsightCore() {}

    public static boolean isInitialized() {
        return false;
    }

    public static void consent(boolean given) {
        consent = given;
    }

    public static boolean hasConsent() {
        return consent;
    }

    public static void setConnectivityTestEnabled(boolean enabled) {}

    public static void setCoverageMapperServiceEnabled(boolean enabled) {}

    public static void setVoiceServiceEnabled(boolean enabled) {}

    public static void setAppUsageServiceEnabled(boolean enabled) {}

    public static void setTrafficAnalyzerEnabled(boolean enabled) {}

    public static void setWifiScanServiceEnabled(boolean enabled) {}

    public static void setBackgroundTestServiceEnabled(boolean enabled) {}

    public static InsightSettings getInsightSettings() {
        return SETTINGS;
    }

    public static final class InsightSettings {
        private boolean connectivityTestTracerouteEnabled = true;

        public void setConnectivityTestTracerouteEnabled(boolean enabled) {
            connectivityTestTracerouteEnabled = enabled;
        }

        public boolean isConnectivityTestTracerouteEnabled() {
            return connectivityTestTracerouteEnabled;
        }
    }
}

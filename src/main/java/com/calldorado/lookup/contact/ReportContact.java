package com.calldorado.lookup.contact;

/**
 * Who a report comes from: the request it answers and the app version that sent it.
 */
public final class ReportContact {
    public final String requestId;
    public final String appVersion;

    public ReportContact(String requestId, String appVersion) {
        this.requestId = requestId;
        this.appVersion = appVersion;
    }
}

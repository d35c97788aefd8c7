package com.calldorado.receivers;

/**
 * Hands the running WIC service to the call-log fallback's handler.
 */
public final class ServiceInfo {

    public final WicForegroundService a;

    public ServiceInfo(WicForegroundService service) {
        this.a = service;
    }
}

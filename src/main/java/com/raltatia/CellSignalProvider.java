/*
 * Signal provider whose base class holds the context, looper, request executor and clock, while
 * creating monitoring sessions is handed to an injected SessionFactory.
 */
package com.raltatia;

import android.content.Context;
import android.os.Looper;

public final class CellSignalProvider extends SignalProviderBase {
    public final SessionFactory trafficMonitorFactory;

    public CellSignalProvider(Context context, Looper looper, RequestExecutor requestExecutor, DateFormatter clock, SessionFactory sessionFactory) {
        super(context, looper, requestExecutor, clock);
        this.trafficMonitorFactory = sessionFactory;
    }

    @Override
    public final MonitoringSession createSession(Context context, int[] subscriptionIndices, SessionListener sessionListener, RequestExecutor pluginRequestManager) {
        // Each call goes straight to the factory, so every new session is whatever that factory
        // builds.
        return this.trafficMonitorFactory.create(context, subscriptionIndices, sessionListener, pluginRequestManager);
    }
}

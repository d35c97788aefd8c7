package com.calldorado;

/**
 * Holds the host app's listener for SDK loading events.
 */
public final class CalldoradoEventsManager {
    private static CalldoradoEventsManager instance;
    public CalldoradoEventCallback callback;

    public interface CalldoradoEventCallback {
    }

    public static synchronized CalldoradoEventsManager getInstance() {
        if (instance == null) {
            instance = new CalldoradoEventsManager();
        }
        return instance;
    }
}

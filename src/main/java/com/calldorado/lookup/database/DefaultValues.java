package com.calldorado.lookup.database;

/**
 * Defaults for settings the server leaves out.
 */
public final class DefaultValues {
    private DefaultValues() {
    }

    /**
     * How many times a failed sync is tried again when the server names no count.
     */
    public static int retryCount() {
        return 3;
    }
}

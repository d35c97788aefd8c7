package com.calldorado.lookup.util;

/**
 * A throwable's class and message, as a crash report shows them.
 */
public final class ThrowableDescriber {
    private ThrowableDescriber() {
    }

    public static String describe(Throwable throwable) {
        return throwable.toString();
    }
}

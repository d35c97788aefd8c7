package com.calldorado.lookup.util;

import java.io.PrintWriter;
import java.io.StringWriter;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Stack traces as text for crash reports.
 */
public final class StackTraces {
    /**
     * The SDK's root package, the part of a frame's class name that marks the SDK's own code.
     */
    public static final Lazy root = LazyKt.lazy(() -> StackTraces.class.getPackage().getName().replace(".util", ""));

    private StackTraces() {
    }

    public static String stackTraceOf(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}

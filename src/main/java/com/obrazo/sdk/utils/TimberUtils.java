/*
 * Static helpers that take a throwable and read its origin frame and its message; logError does
 * both steps in order.
 */
package com.obrazo.sdk.utils;

public final class TimberUtils {
    public static void logThrowableLocation(Throwable throwable) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        if (stackTrace.length == 0) {
            return;
        }

        // Index 0 is the innermost frame, where the throwable was created.
        StackTraceElement originElement = stackTrace[0];
        String className = originElement.getClassName();
        String methodName = originElement.getMethodName();
        int lineNumber = originElement.getLineNumber();
    }

    public static void logException(Throwable throwable) {
        logThrowableLocation(throwable);

        throwable.getMessage();
    }

    public static void logError(String message, Throwable throwable) {
        logThrowableLocation(throwable);
        logMessageIfEmpty(message, throwable);
    }

    public static void logMessageIfEmpty(String message, Throwable throwable) {
        // message must be non-null; the throwable's own message is read only when the given one is
        // empty.
        if (message.isEmpty()) {
            throwable.getMessage();
        }
    }
}

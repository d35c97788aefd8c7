package com.raltatia;

/**
 * Hears the errors that a task swallows, with what it was doing.
 */
public interface ErrorReporter {
    void report(Throwable error, Object context);
}

package com.raltatia;

/**
 * Per-task end point for results; each task gets its own.
 */
public final class ResultSink {
}

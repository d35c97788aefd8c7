package com.calldorado.lookup.data.crash.db.entity;

/**
 * One crash report: where it was thrown (top stack frame), what it said, and when.
 */
public final class CrashEntry {
    public final long id;
    public final String reportId;
    public final String deviceId;
    public final String appVersion;
    public final String osVersion;
    public final String className;
    public final String methodName;
    public final String stackTrace;
    public final int lineNumber;
    public final String message;
    public final boolean fatal;
    public final boolean handled;
    public final long timestamp;
    public final String messageHash;

    public CrashEntry(long id, String reportId, String deviceId, String appVersion, String osVersion, String className, String methodName,
                      String stackTrace, int lineNumber, String message, boolean fatal, boolean handled, long timestamp, String messageHash) {
        this.id = id;
        this.reportId = reportId;
        this.deviceId = deviceId;
        this.appVersion = appVersion;
        this.osVersion = osVersion;
        this.className = className;
        this.methodName = methodName;
        this.stackTrace = stackTrace;
        this.lineNumber = lineNumber;
        this.message = message;
        this.fatal = fatal;
        this.handled = handled;
        this.timestamp = timestamp;
        this.messageHash = messageHash;
    }
}

package com.calldorado.lookup.dao;

/**
 * A throwable the SDK caught, whether it ended the work (fatal) and whether the code handled it.
 */
public final class ErrorReport {
    public final Throwable throwable;
    public final boolean fatal;
    public final boolean handled;

    public ErrorReport(Throwable throwable, boolean fatal, boolean handled) {
        this.throwable = throwable;
        this.fatal = fatal;
        this.handled = handled;
    }
}

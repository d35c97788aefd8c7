/*
 * Singleton Mode whose value is 1; the second constructor argument is ignored.
 */
package com.calldorado.lookup.level.mode;

public final class ModeOne extends Mode {
    public static final ModeOne INSTANCE = new ModeOne();

    public ModeOne() {
        super(1, 0);

    }
}

/*
 * Singleton Mode whose value is 2; the second constructor argument is ignored.
 */
package com.calldorado.lookup.level.mode;

public final class ModeTwo extends Mode {
    public static final ModeTwo INSTANCE = new ModeTwo();

    public ModeTwo() {
        super(2, 0);

    }
}

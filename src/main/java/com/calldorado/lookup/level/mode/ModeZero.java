/*
 * Singleton Mode whose value is 0; the second constructor argument is ignored.
 */
package com.calldorado.lookup.level.mode;

public final class ModeZero extends Mode {
    public static final ModeZero INSTANCE = new ModeZero();

    public ModeZero() {
        super(0, 0);

    }
}

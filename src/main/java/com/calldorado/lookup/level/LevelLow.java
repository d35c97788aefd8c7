/*
 * Singleton Level whose value is 0; the second constructor argument is ignored.
 */
package com.calldorado.lookup.level;

public final class LevelLow extends Level {
    public static final LevelLow INSTANCE = new LevelLow();

    public LevelLow() {
        super(0, 0);

    }
}

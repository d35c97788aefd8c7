/*
 * Singleton Level whose value is 2; the second constructor argument is ignored.
 */
package com.calldorado.lookup.level;

public final class LevelHigh extends Level {
    public static final LevelHigh INSTANCE = new LevelHigh();

    public LevelHigh() {
        super(2, 0);

    }
}

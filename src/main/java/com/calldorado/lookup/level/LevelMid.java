/*
 * Singleton Level whose value is 1; the second constructor argument is ignored.
 */
package com.calldorado.lookup.level;

public final class LevelMid extends Level {
    public static final LevelMid INSTANCE = new LevelMid();

    public LevelMid() {
        super(1, 0);

    }
}

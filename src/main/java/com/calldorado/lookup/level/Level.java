/*
 * Abstract base holding an immutable int value; its two-argument constructor ignores the second
 * argument.
 */
package com.calldorado.lookup.level;

public abstract class Level {
    public Level(int i) {
        value = i;
    }

    public final int value;

    public Level(int i, int marker) {
        this(i);
    }
}

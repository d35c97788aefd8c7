/*
 * Abstract base holding an immutable int value that getValue returns; its two-argument constructor
 * ignores the second argument.
 */
package com.calldorado.lookup.level.mode;

public abstract class Mode {
    public Mode(int i) {
        value = i;
    }

    public final int value;

    public final int getValue() {
        return value;
    }

    public Mode(int i, int marker) {
        this(i);
    }
}

package com.calldorado.ui.wic.animation;

/**
 * A named value of a target object that an animation reads and writes.
 */
public abstract class Property {
    public final String a;

    public Property(String name) {
        this.a = name;
    }

    public abstract Object get(Object target);

    public abstract void set(Object target, Number value);
}

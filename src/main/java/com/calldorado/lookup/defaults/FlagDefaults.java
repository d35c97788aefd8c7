/*
 * Holds a static helper that always returns false.
 */
package com.calldorado.lookup.defaults;

public abstract class FlagDefaults {
    public static final boolean alwaysFalse() {
        return false;
    }
}

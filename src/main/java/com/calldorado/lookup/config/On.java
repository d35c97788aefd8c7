package com.calldorado.lookup.config;

/**
 * Represents the ON state (value = 1) as a singleton {@link Switch}.
 */

public final class On extends Switch {
    public static final On ON = new On();

    public On(){
        // The constructor is public, so compare by value, not against ON.
        super(1);
    }
}

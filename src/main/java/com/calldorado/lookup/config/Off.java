package com.calldorado.lookup.config;

/**
 * Represents the OFF state (value = 0) as a singleton {@link Switch}.
 */

public final class Off extends Switch {
    public static final Off OFF = new Off();

    public Off(){
        // The constructor is public, so compare by value, not against OFF.
        super(0);
    }
}

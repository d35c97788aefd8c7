package com.calldorado.lookup.model.flag;

/**
 * Represents the DISABLED state (value = 0) as a singleton {@link Toggle}.
 */

public final class Disabled extends Toggle {
    public static final Disabled DISABLED = new Disabled();

    /**
     * Public, so compare by value, not by identity with DISABLED.
     */
    public Disabled(){
        super(0);
    }
}

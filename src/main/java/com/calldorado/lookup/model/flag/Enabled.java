package com.calldorado.lookup.model.flag;

/**
 * Represents the ENABLED state as a singleton {@link Toggle}.
 */

public final class Enabled extends Toggle {

    /**
     * Shared instance of the ENABLED state (value = 1).
     */
    public static final Enabled ENABLED = new Enabled();

    /**
     * Initializes the ENABLED state with its numeric value <code>1</code>.
     */
    public Enabled(){
        // The constructor is public, so more instances can exist; compare by value, not against
        // ENABLED.
        super(1);
    }
}

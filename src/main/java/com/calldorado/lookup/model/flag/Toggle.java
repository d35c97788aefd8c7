package com.calldorado.lookup.model.flag;

/**
 * Base type for the enabled/disabled states, each carrying an int value.
 */

public abstract class Toggle {
    /**
     * Fixed at construction: 1 for Enabled and 0 for Disabled.
     */
    public final int value;

    public Toggle(int value) {this.value = value;}
}

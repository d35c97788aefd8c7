package com.calldorado.lookup.config;

/**
 * An abstract state marker with two singleton subclasses,
 * {@link On} and {@link Off}, each carrying an int value.
 */

public abstract class Switch {

    /**
     * Fixed at construction: 1 for On and 0 for Off.
     */
    public final int value;

    public Switch(int value){
        this.value = value;
    }
}

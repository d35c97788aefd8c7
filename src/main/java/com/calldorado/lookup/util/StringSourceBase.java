/*
 * Abstract base for objects that supply a string through sourceString, building on BaseParent.
 */
package com.calldorado.lookup.util;

import com.calldorado.lookup.parser.BaseParent;

public abstract class StringSourceBase extends BaseParent {
    public StringSourceBase() {
        // Both constructors end here, always passing 0 to BaseParent.
        super(0);
    }

    /**
     * The int argument is ignored and behaves like the no-argument constructor.
     */
    public StringSourceBase(int i) {
        this();
    }

    public abstract String sourceString();
}

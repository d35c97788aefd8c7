/*
 * Empty abstract base; its int constructor ignores the argument and delegates to the no-argument
 * one.
 */
package com.calldorado.lookup.codec2;

public abstract class LambdaBase {
    public LambdaBase() {
    }

    public LambdaBase(int i) {
        this();
    }
}

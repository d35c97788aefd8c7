/*
 * Stateless LambdaBase subclass shared through one INSTANCE; it adds no behaviour.
 */
package com.calldorado.lookup.codec2;

public final class UnitFunctionTwo extends LambdaBase {
    public static final UnitFunctionTwo INSTANCE = new UnitFunctionTwo();

    public UnitFunctionTwo() {
        super(0);
    }
}

/*
 * Stateless LambdaBase subclass shared through one INSTANCE; it adds no own behaviour.
 */
package com.calldorado.lookup.codec2;

public final class UnitFunctionThree extends LambdaBase {
    public static final UnitFunctionThree INSTANCE = new UnitFunctionThree();

    public UnitFunctionThree() {
        super(0);
    }
}

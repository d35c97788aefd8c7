/*
 * Stateless LambdaBase subclass shared through one INSTANCE; it adds no behaviour.
 */
package com.calldorado.lookup.codec2;

public final class UnitFunctionOne extends LambdaBase {
    public static final UnitFunctionOne INSTANCE = new UnitFunctionOne();

    public UnitFunctionOne() {
        super(0);
    }
}

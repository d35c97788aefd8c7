package com.calldorado.lookup.parser;

/**
 * Common root of the SDK's stored and parsed values; the int its subclasses pass is not kept.
 */
public abstract class BaseParent {
    public BaseParent(int ignored) {
    }
}

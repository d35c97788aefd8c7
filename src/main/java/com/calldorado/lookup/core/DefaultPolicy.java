/*
 * Singleton BaseConfig subclass; BaseConfig(int) ignores the 0 it is passed.
 */
package com.calldorado.lookup.core;

import com.calldorado.lookup.core.base.BaseConfig;

public final class DefaultPolicy extends BaseConfig {
    public static final DefaultPolicy INSTANCE = new DefaultPolicy();

    public DefaultPolicy() {
        super(0);
    }
}

/*
 * Singleton BaseRequest built with argument 0; INSTANCE is the shared instance callers use.
 */
package com.calldorado.lookup.core;

import com.calldorado.lookup.core4.BaseRequest;

public final class DefaultOptions extends BaseRequest {
    public static final DefaultOptions INSTANCE = new DefaultOptions();

    public DefaultOptions() {
        super(0);
    }
}

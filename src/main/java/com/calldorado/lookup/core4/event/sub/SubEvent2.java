package com.calldorado.lookup.core4.event.sub;

import com.calldorado.lookup.core.base.BaseConfig;

/**
 * The state a VPN watch hands on while its network is available.
 */
public final class SubEvent2 extends BaseConfig {
    public static final SubEvent2 INSTANCE = new SubEvent2();

    public SubEvent2() {
        super(0);
    }
}

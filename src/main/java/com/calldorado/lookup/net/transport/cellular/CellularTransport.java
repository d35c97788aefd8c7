package com.calldorado.lookup.net.transport.cellular;

import com.calldorado.lookup.core.base.BaseConfig;

/**
 * The state a Wi-Fi watch hands on while its network is available.
 */
public final class CellularTransport extends BaseConfig {
    public static final CellularTransport INSTANCE = new CellularTransport();

    public CellularTransport() {
        super(0);
    }
}

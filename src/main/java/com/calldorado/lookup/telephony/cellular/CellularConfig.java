package com.calldorado.lookup.telephony.cellular;

import com.calldorado.lookup.core4.BaseRequest;

/**
 * The state a Wi-Fi watch hands on when its network is lost.
 */
public final class CellularConfig extends BaseRequest {
    public static final CellularConfig INSTANCE = new CellularConfig();

    public CellularConfig() {
        super(0);
    }
}

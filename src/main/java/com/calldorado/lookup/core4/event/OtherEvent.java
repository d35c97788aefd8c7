package com.calldorado.lookup.core4.event;

import com.calldorado.lookup.core4.BaseRequest;

/**
 * The state a VPN watch hands on when its network is lost.
 */
public final class OtherEvent extends BaseRequest {
    public static final OtherEvent INSTANCE = new OtherEvent();

    public OtherEvent() {
        super(0);
    }
}

/*
 * Maps an index to one of three shared ConnectionState singletons by position in a fixed list.
 */
package com.calldorado.lookup.core4;

import com.calldorado.lookup.model.state.ConnectionState;
import com.calldorado.lookup.model.state.ModeMapper;
import com.calldorado.lookup.model.state.ProtocolVersionOne;
import com.calldorado.lookup.model.state.ProtocolVersionThree;

import kotlin.collections.CollectionsKt;

public final class ProtocolRegistry {

    public static ConnectionState getProtocol(int index) {
        // Index 0 gives ProtocolVersionOne, 1 gives ModeMapper and 2 gives ProtocolVersionThree;
        // any other index throws IndexOutOfBoundsException.
        return (ConnectionState) CollectionsKt.listOf(
                new ConnectionState[]{
                        ProtocolVersionOne.INSTANCE,
                        ModeMapper.INSTANCE,
                        ProtocolVersionThree.INSTANCE
                }
        ).get(index);
    }
}

package com.calldorado.lookup.core4.state.info;

/**
 * A snapshot of the current network (its fields are not shown by any caller).
 */
public abstract class NetworkInfoState {
}

package com.calldorado.lookup.model.event;

/**
 * The current network's settings (its fields are not shown by any caller).
 */
public abstract class CallDetailsEvent {
}

/*
 * Declares one Kotlin suspend-style call that sets a boolean flag.
 */
package com.calldorado.lookup.state;

import kotlin.coroutines.Continuation;

public interface FlagSetter {
    Object setFlag(boolean flag, Continuation continuation);
}

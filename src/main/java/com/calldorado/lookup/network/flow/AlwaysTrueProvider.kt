/*
 * Supplies a provider lambda that returns true on every call.
 */
package com.calldorado.lookup.network.flow

val platformNotSupportedBodyProvider: () -> Boolean = { true }

/*
 * Supplies a predicate that is true only for SecurityException and its subclasses.
 */
package com.calldorado.lookup.network.flow

val isSecurityException: (Throwable) -> Boolean = { e: Throwable -> e is SecurityException }

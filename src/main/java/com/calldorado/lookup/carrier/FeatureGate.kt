package com.calldorado.lookup.carrier

/**
 * Pairs a reader of a result with the source that takes it, and whether it is on.
 */
class FeatureGate(val read: Function<*>, val enabled: Boolean, val write: Function<*>)

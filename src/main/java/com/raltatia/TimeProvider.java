package com.raltatia;

/**
 * The SDK's clock for the location parts.
 */
public final class TimeProvider {
}

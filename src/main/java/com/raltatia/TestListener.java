package com.raltatia;

/**
 * Hears how a test ends; BaseTest.StopCallback is the kind that a timed stop notifies.
 */
public interface TestListener {
}

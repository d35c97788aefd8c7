package com.raltatia;

/**
 * A test that a timer stops after its planned duration.
 */
public abstract class TimedTest extends BaseTest {
}

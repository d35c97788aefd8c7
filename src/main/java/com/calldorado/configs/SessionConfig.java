package com.calldorado.configs;

/**
 * State of the running process that no preference keeps: whether the after-call screen is showing.
 */
public final class SessionConfig {
    public boolean inAftercallFlow;
}

package com.raltatia;

/**
 * Ends a burst: the runner's listener receives the packets that were sent.
 */
public final class BurstCallback {
    public final UdpTestRunner runner;

    public BurstCallback(UdpTestRunner runner) {
        this.runner = runner;
    }
}

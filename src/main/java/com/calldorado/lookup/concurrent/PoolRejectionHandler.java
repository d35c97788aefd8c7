package com.calldorado.lookup.concurrent;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * A task the pool refuses (it has shut down) is dropped.
 */
public final class PoolRejectionHandler implements RejectedExecutionHandler {
    public static final PoolRejectionHandler INSTANCE = new PoolRejectionHandler();

    @Override
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor executor) {
    }
}

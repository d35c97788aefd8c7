/*
 * Each call returns a new ExecutorService from ThreadPools.create. The call passes the value 2
 * along with the shared singleton thread factory, queue factory and rejection handler.
 */
package com.calldorado.lookup.concurrent;

import com.calldorado.lookup.executor.ThreadPools;

import java.util.concurrent.ExecutorService;

public abstract class ExecutorFactory {
    public static ExecutorService createExecutor() {
        PoolQueueFactory queueFactory = PoolQueueFactory.INSTANCE;
        PoolRejectionHandler rejectionHandler = PoolRejectionHandler.INSTANCE;
        return ThreadPools.create(2, PoolThreadFactory.INSTANCE, queueFactory, rejectionHandler);
    }
}

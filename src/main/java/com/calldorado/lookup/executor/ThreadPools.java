package com.calldorado.lookup.executor;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

public abstract class ThreadPools {
    /**
     * A pool of a fixed number of threads, each ended after a minute without work.
     */
    public static ExecutorService create(int threads, ThreadFactory threadFactory, Function0 queueFactory, RejectedExecutionHandler rejectionHandler) {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(threads, threads, 60L, TimeUnit.SECONDS, (BlockingQueue) queueFactory.invoke(), threadFactory, rejectionHandler);
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }
}

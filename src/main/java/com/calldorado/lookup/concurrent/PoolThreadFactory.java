package com.calldorado.lookup.concurrent;

import java.util.concurrent.ThreadFactory;

public final class PoolThreadFactory implements ThreadFactory {
    public static final PoolThreadFactory INSTANCE = new PoolThreadFactory();

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "lookup-pool");
        thread.setDaemon(true);
        return thread;
    }
}

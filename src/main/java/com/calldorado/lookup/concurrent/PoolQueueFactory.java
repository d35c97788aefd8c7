package com.calldorado.lookup.concurrent;

import java.util.concurrent.LinkedBlockingQueue;

import kotlin.jvm.functions.Function0;

public final class PoolQueueFactory implements Function0 {
    public static final PoolQueueFactory INSTANCE = new PoolQueueFactory();

    @Override
    public final Object invoke() {
        return new LinkedBlockingQueue();
    }
}

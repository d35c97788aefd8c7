package com.obrazo.sdk.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPoolProvider {

    public static final ExecutorService instance = Executors.newCachedThreadPool();
}

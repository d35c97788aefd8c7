package com.raltatia;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The threads that run a network test now.
 */
public final class ThreadRegistry {
    public final Set<Thread> threads = ConcurrentHashMap.newKeySet();

    public void register(Thread thread) {
        threads.add(thread);
    }

    public void unregister(Thread thread) {
        threads.remove(thread);
    }
}

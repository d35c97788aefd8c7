package com.raltatia;

import java.util.ArrayList;
import java.util.List;

/**
 * A network test that can be stopped, keeps a log of named events and tells its listener how it
 * ended.
 */
public abstract class BaseTest {
    public interface StopCallback extends TestListener {
        void onStop();
    }

    public volatile boolean stopped;
    public TestListener listener;
    public final List<String> events = new ArrayList<>();

    public abstract void finishTest();

    public synchronized void logEvent(String name, Object value) {
        events.add(value == null ? name : name + ":" + value);
    }
}

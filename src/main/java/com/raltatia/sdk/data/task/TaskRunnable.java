package com.raltatia.sdk.data.task;

import com.raltatia.LocationExpiryTimer;
import com.raltatia.ResultSource;

/**
 * The task engine's posted steps; 1: the location expired, so the timer's listener tells its
 * observers.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object value;
    public final Object owner;

    public TaskRunnable(int kind, Object value, Object owner) {
        this.kind = kind;
        this.value = value;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ResultSource.Observer listener = ((LocationExpiryTimer) owner).listener;
            if (listener != null) {
                listener.notifyObservers();
            }
        }
    }
}

package com.raltatia;

import android.util.Log;

/**
 * Logs a test task's events (START, STOP, ERROR).
 */
public final class TaskEventsHelper {
    public void onEvent(String taskName, String event) {
        Log.d("RaltatiaSdk", taskName + ": " + event);
    }
}

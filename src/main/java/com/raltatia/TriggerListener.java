package com.raltatia;

/**
 * Hears the device events that trigger sources report.
 */
public interface TriggerListener {
    void onTriggered(AudioResult event);
}

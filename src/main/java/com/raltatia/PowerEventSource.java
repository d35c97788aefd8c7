package com.raltatia;

/**
 * The latest power connection event.
 */
public interface PowerEventSource {
    AudioResult currentEvent();
}

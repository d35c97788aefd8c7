package com.calldorado.util;

/**
 * Told when a job of the SDK's screens has finished.
 */
public interface GenericCompletedListener {
    void onComplete();
}

package com.calldorado;

import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * The SDK's observer of the host process lifecycle; TaskRunnable 1 registers it. No caller in
 * the tree reads anything from it, so it keeps the observer's default (empty) callbacks.
 */
public class AppLifecycleObserver implements DefaultLifecycleObserver {
}

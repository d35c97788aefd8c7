/*
 * Queues work through a Handler on the main looper, after first checking that the caller is
 * already on the main thread.
 */
package com.obrazo.sdk.speedtestvideo

import android.os.Handler
import android.os.Looper
import unnamed.ErrorThrower

/**
 * Volatile and replaceable, so each post reads whatever factory is current at that moment.
 */
@Volatile var handlerFactory: () -> Handler = { Handler(Looper.getMainLooper()) }
val isMainThread: () -> Boolean = { Looper.myLooper() == Looper.getMainLooper() }

fun checkMainThread() {
  if (!isMainThread()) {
    ErrorThrower.throwRuntimeMessage("Method needs to be called from the UI thread")
  }
}

fun runOnUiThread(function: () -> Unit) {
  checkMainThread()
  handlerFactory().post(DispatchRunnable(function))
}

/*
 * Provides the background handler thread's looper, looked up afresh on every call.
 */
package com.calldorado.lookup.network.flow

import android.os.Looper
import com.calldorado.lookup.common.threads.handlers.BackgroundThreadId
import com.calldorado.lookup.common.threads.handlers.HandlerThreads

val getThreadLooper: () -> Looper? = { HandlerThreads.getHandlerThread(BackgroundThreadId).looper }

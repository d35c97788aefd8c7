/*
 * Binds to a service named by an action and package, handing the connected IBinder over through a
 * one-slot blocking queue. Binding callbacks run on the supplied executor, and a consumer can take
 * the binder from binderQueue to wait for the connection to be established.
 */
package com.calldorado.lookup.binding;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;

public final class BinderQueueConnection implements ServiceConnection {

    public final Executor executor;

    public final String action;

    public final String packageName;

    public boolean isBound;

    public final LinkedBlockingQueue binderQueue;

    public BinderQueueConnection(ExecutorService executorService, String action2, String packageName2) {
        this.executor = executorService;
        this.action = action2;
        this.packageName = packageName2;
        // Capacity one: a second binder cannot be queued until the first has been taken.
        this.binderQueue = new LinkedBlockingQueue(1);
    }

    public final boolean bind(Context context) {

        // The flag 1 is Context.BIND_AUTO_CREATE, so the service is created if needed; the result
        // is false when the system cannot bind.
        return (context.bindService( (new Intent(action)).setPackage(packageName), 1, executor, this) );
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        try {
            // put blocks the executor thread while the queue still holds an untaken binder.
            binderQueue.put(iBinder);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
    }

    // Rethrows the checked exception unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

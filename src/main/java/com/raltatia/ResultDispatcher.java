/*
 * Receives DispatchResults as a ResultListener and hands each one, with this instance, to a task
 * run on the executor. It adds itself to the registry's listener list in its constructor, so
 * building one is enough to start receiving results.
 */
package com.raltatia;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ResultDispatcher implements ResultListener {

    public final ResultStore taskScheduler;
    public final ResultSource taskSource;
    public final DateFormatter taskTable;
    public final ResultSink resultSink;
    public final ConfigSourceHolder configSource;
    public final Executor executor;


    public ResultDispatcher(DispatchContext dispatchContext,
                            LocationTracker locationTracker,
                            DispatchRegistry dispatchRegistry,
                            DateFormatter dateFormatter,
                            ResultSink resultSink,
                            DefaultConfigSource configSourceHolder,
                            ExecutorService executorService) {

        this.taskScheduler = dispatchContext;
        this.taskSource = locationTracker;
        this.taskTable = dateFormatter;
        this.resultSink = resultSink;
        this.configSource = configSourceHolder;
        this.executor = executorService;

        // register as a listener with the registry
        dispatchRegistry.listeners.add(this);
    }




    @Override
    public final void dispatchResult(DispatchResult result) {

        // A null result throws NullPointerException here, before anything is queued.
        result.toString();

        // Built with 28, this dispatcher and the result; the executor decides which thread runs
        // it.
        com.facebook.d task = new com.facebook.d(28, this, result);

        executor.execute(task);
    }
}

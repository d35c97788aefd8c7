/*
 * A read-only facing Deferred that forwards every member to a wrapped CompletableDeferred, except
 * getParent, which always reports no parent. Awaiting, joining, completion callbacks, select
 * clauses and context operations all act on the delegate's own state, so completing the delegate
 * elsewhere completes this view too. The three cancel overloads translate their arguments into the
 * single CancellationException-based cancel of the delegate.
 */
package com.calldorado.lookup.async;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.selects.SelectClause0;
import kotlinx.coroutines.selects.SelectClause1;

import org.jetbrains.annotations.Nullable;

public final class DeferredDelegate implements Deferred {
    /**
     * Single source of truth for state and result; every call except getParent reads or changes
     * this object.
     */
    public final CompletableDeferred delegate;

    public DeferredDelegate(CompletableDeferred completableDeferred) {
        this.delegate = completableDeferred;
    }

    @Override
    public final ChildHandle attachChild(ChildJob childJob) {
        return this.delegate.attachChild(childJob);
    }

    @Override
    public final Object await(Continuation continuation) {
        return this.delegate.await(continuation);
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        this.delegate.cancel(cancellationException);
    }

    /**
     * Null or a CancellationException is passed through as is; any other Throwable is wrapped into
     * a new CancellationException that keeps its message and uses it as cause, so an
     * IOException("x") cancels with message "x" and cause the IOException. Returns true whatever
     * the delegate's state was.
     */
    public final boolean cancel(Throwable th) {
        this.delegate.cancel(th == null || th instanceof CancellationException ? (CancellationException) th
                : ExceptionsKt.CancellationException(th.getMessage(), th));
        return true;
    }

    public final void cancel() {
        // Cancels the delegate with a null cause, leaving the delegate to build its default
        // cancellation exception.
        this.delegate.cancel((CancellationException) null);
    }

    @Override
    public final Object fold(Object obj, Function2 function2) {
        return this.delegate.fold(obj, function2);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext.Element get(kotlin.coroutines.CoroutineContext.Key key) {
        return this.delegate.get(key);
    }

    @Override
    public final CancellationException getCancellationException() {
        return this.delegate.getCancellationException();
    }

    @Override
    public final Sequence getChildren() {
        return this.delegate.getChildren();
    }

    @Override
    public final Object getCompleted() {
        return this.delegate.getCompleted();
    }

    @Override
    public final Throwable getCompletionExceptionOrNull() {
        return this.delegate.getCompletionExceptionOrNull();
    }

    @Override
    public final kotlin.coroutines.CoroutineContext.Key getKey() {
        return this.delegate.getKey();
    }

    /**
     * Returns null instead of asking the delegate, so code walking the job tree upward from this
     * object sees no parent even if the delegate has one.
     */
    @Override
    public final @Nullable
    Job getParent() {
        return null;
    }

    @Override
    public final SelectClause1 getOnAwait() {
        return this.delegate.getOnAwait();
    }

    @Override
    public final SelectClause0 getOnJoin() {
        return this.delegate.getOnJoin();
    }

    @Override
    public final DisposableHandle invokeOnCompletion(Function1 function1) {
        return this.delegate.invokeOnCompletion(function1);
    }

    @Override
    public final DisposableHandle invokeOnCompletion(boolean z, boolean z2, Function1 function1) {
        return this.delegate.invokeOnCompletion(z, z2, function1);
    }

    @Override
    public final boolean isActive() {
        return this.delegate.isActive();
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isCompleted() {
        return this.delegate.isCompleted();
    }

    @Override
    public final Object join(Continuation continuation) {
        return this.delegate.join(continuation);
    }

    @Override
    public final Job plus(Job job) {
        return this.delegate.plus(job);
    }

    @Override
    public final CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key key) {
        return this.delegate.minusKey(key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return this.delegate.plus(coroutineContext);
    }

    @Override
    public final boolean start() {
        return this.delegate.start();
    }
}

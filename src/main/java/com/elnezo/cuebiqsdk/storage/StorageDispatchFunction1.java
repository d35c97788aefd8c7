/*
 * Routes a single argument to one of many small handlers across storage, status access and
 * initialization, picked by a caseIndex fixed at construction. Error cases log an ElnezoError and
 * yield Unit, status cases test or convert an SDKStatus, and the last cases pull a dispatcher out
 * of a coroutine context element or name a KClass. The handler cases cast arg to their own
 * expected type, so a mismatched argument throws ClassCastException before the handler runs.
 */
package com.elnezo.cuebiqsdk.storage;


import com.elnezo.cuebiqsdk.kotlinfeat.ElnezoError;
import com.elnezo.cuebiqsdk.models.SDKStatus;
import com.elnezo.cuebiqsdk.models.consent.GAID;
import com.elnezo.cuebiqsdk.storage.accessor.ConcreteSDKStatusAccessor;
import com.elnezo.cuebiqsdk.usecase.init.InitializationUseCase;
import com.elnezo.cuebiqsdk.usecase.init.gaid.RetrieveAndUpdateGAID;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

import org.koin.ext.KClassExtKt;

/**
 * One Function1 shared by several lambdas; caseIndex selects which one runs.
 */
public final class StorageDispatchFunction1 implements Function1 {
    public final int caseIndex;

    public StorageDispatchFunction1(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object arg) {
        // Logging handlers return nothing, so those cases return Unit.INSTANCE to meet the
        // Function1 contract that invoke yields an Object.
        switch (this.caseIndex) {
            case 0:
                CacheStorage.logWriteFailure((ElnezoError) arg);
                return Unit.INSTANCE;
            case 1:
                return CacheStorageKt.readFileResult((File) arg);
            case 2:
                ConcreteSDKStatusAccessor.logSetFailure((ElnezoError) arg);
                return Unit.INSTANCE;
            case 3:
                ConcreteSDKStatusAccessor.logGetFailure((ElnezoError) arg);
                return Unit.INSTANCE;
            case 4:
                return ConcreteSDKStatusAccessor.rethrowError((ElnezoError) arg);
            case 5:
                return InitializationUseCase.coverageClosedError((SDKStatus) arg);
            case 6:
                InitializationUseCase.logMissingAppKey((ElnezoError) arg);
                return Unit.INSTANCE;
            case 7:
                return InitializationUseCase.isCoverageOpen((SDKStatus) arg);
            case 8:
                InitializationUseCase.logInitSucceeded((Unit) arg);
                return Unit.INSTANCE;
            case 9:
                InitializationUseCase.logInitFailure((ElnezoError) arg);
                return Unit.INSTANCE;
            case 10:
                InitializationUseCase.logAppKeyPersistFailure((ElnezoError) arg);
                return Unit.INSTANCE;
            case 11:
                InitializationUseCase.logInitialized((Unit) arg);
                return Unit.INSTANCE;
            case 12:
                RetrieveAndUpdateGAID.ignoreAvailableGaid((GAID.Available) arg);
                return Unit.INSTANCE;
            // 13 to 15 stand in StorageDispatchFunction1.2.java.
            case 13:
            case 14:
            case 15:
                throw new UnsupportedOperationException("case " + this.caseIndex);
            case 16:
                {
                    // Returns the element as a CoroutineDispatcher when it is one and null
                    // otherwise, so a context lookup can filter by type without throwing; a null
                    // arg also yields null.
                    CoroutineContext.Element element = (CoroutineContext.Element) arg;
                    return element instanceof CoroutineDispatcher ? (CoroutineDispatcher) element : null;
                }
            case 17:
                {
                    CoroutineContext.Element element = (CoroutineContext.Element) arg;
                    // Applies the same filter narrowed to ExecutorCoroutineDispatcher, so a plain
                    // CoroutineDispatcher that is not executor-backed gives null.
                    return element instanceof ExecutorCoroutineDispatcher ? (ExecutorCoroutineDispatcher) element : null;
                }
            default:
                // Indices 18 and above all land here and return the KClass's full name through
                // Koin's getFullName.
                return KClassExtKt.getFullName((KClass) arg);
        }
    }
}

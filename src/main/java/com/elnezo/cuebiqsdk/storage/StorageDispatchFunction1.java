package com.elnezo.cuebiqsdk.storage;

import androidx.datastore.core.CorruptionException;
import androidx.sqlite.SQLiteConnection;

import com.elnezo.cuebiqsdk.kotlinfeat.ElnezoError;
import com.elnezo.cuebiqsdk.models.SDKStatus;
import com.elnezo.cuebiqsdk.models.consent.GAID;
import com.elnezo.cuebiqsdk.storage.accessor.ConcreteSDKStatusAccessor;
import com.elnezo.cuebiqsdk.usecase.init.InitializationUseCase;
import com.elnezo.cuebiqsdk.usecase.init.gaid.RetrieveAndUpdateGAID;
import com.google.firebase.sessions.FirebaseSessionsComponent;
import com.pelmelix.m2sdk.database.daos.CounterDao_Impl;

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
    /**
     * Set once at construction. Any index without its own case, including negative ones, runs the
     * default branch.
     */
    public final int caseIndex;

    public StorageDispatchFunction1(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object arg) {
        // Each branch casts arg to the type its target takes. An argument of the wrong type throws
        // ClassCastException before the target runs.
        switch (this.caseIndex) {
            case 0:
                return CacheStorage.logWriteFailure((ElnezoError) arg);
            case 1:
                return CacheStorageKt.readFileResult((File) arg);
            case 2:
                return ConcreteSDKStatusAccessor.logSetFailure((ElnezoError) arg);
            case 3:
                return ConcreteSDKStatusAccessor.logGetFailure((ElnezoError) arg);
            case 4:
                return ConcreteSDKStatusAccessor.rethrowError((ElnezoError) arg);
            case 5:
                return InitializationUseCase.coverageClosedError((SDKStatus) arg);
            case 6:
                return InitializationUseCase.logMissingAppKey((ElnezoError) arg);
            case 7:
                return InitializationUseCase.isCoverageOpen((SDKStatus) arg);
            case 8:
                return InitializationUseCase.logInitSucceeded((Unit) arg);
            case 9:
                return InitializationUseCase.logInitFailure((ElnezoError) arg);
            case 10:
                return InitializationUseCase.logAppKeyPersistFailure((ElnezoError) arg);
            case 11:
                return InitializationUseCase.logInitialized((Unit) arg);
            case 12:
                return RetrieveAndUpdateGAID.ignoreAvailableGaid((GAID.Available) arg);
            case 13:
                return FirebaseSessionsComponent.MainModule.Companion.c((CorruptionException) arg);
            case 14:
                return CounterDao_Impl.g((SQLiteConnection) arg);
            case 15:
                return CounterDao_Impl.o((SQLiteConnection) arg);
            case 16:
                {
                    CoroutineContext.Element element = (CoroutineContext.Element) arg;
                    // An element that is not a CoroutineDispatcher yields null instead of
                    // throwing.
                    return element instanceof CoroutineDispatcher ? (CoroutineDispatcher) element : null;
                }
            case 17:
                {
                    CoroutineContext.Element element = (CoroutineContext.Element) arg;
                    // This is narrower than case 16: a CoroutineDispatcher that is not
                    // executor-backed yields null here.
                    return element instanceof ExecutorCoroutineDispatcher ? (ExecutorCoroutineDispatcher) element : null;
                }
            // Indices 18 and above, and negative ones, land here and treat arg as a KClass. Adding
            // a case 18 would change what callers passing 18 get.
            default:
                return KClassExtKt.a((KClass) arg);
        }
    }
}

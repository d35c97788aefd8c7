package com.elnezo.cuebiqsdk.storage;

import androidx.datastore.core.CorruptionException;
import androidx.sqlite.SQLiteConnection;

import com.google.firebase.sessions.FirebaseSessionsComponent;
import com.pelmelix.m2sdk.database.daos.CounterDao_Impl;

import kotlin.jvm.functions.Function1;

/**
 * The rest of StorageDispatchFunction1: the cases that call a Firebase Sessions internal under its
 * minified name and the M2 SDK's CounterDao_Impl, which the build lacks.
 */
public final class StorageDispatchFunction1 implements Function1 {
    public final int caseIndex;

    public StorageDispatchFunction1(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.caseIndex) {
            case 13:
                return FirebaseSessionsComponent.MainModule.Companion.c((CorruptionException) arg);
            case 14:
                return CounterDao_Impl.g((SQLiteConnection) arg);
            case 15:
                return CounterDao_Impl.o((SQLiteConnection) arg);
        }
        return null;
    }
}

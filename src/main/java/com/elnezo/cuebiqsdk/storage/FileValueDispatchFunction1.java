/*
 * Wraps one file in a Function1 whose invoke hands it to a CacheStorageKt helper chosen by
 * caseIndex: 0 unboxes the argument as a Boolean for keepFile, and any other index casts it to
 * String for pairFileWithName.
 */
package com.elnezo.cuebiqsdk.storage;

import java.io.File;

import kotlin.jvm.functions.Function1;

/**
 * One Function1 over a file shared by several lambdas; caseIndex selects which one runs.
 */
public final class FileValueDispatchFunction1 implements Function1 {
    public final int caseIndex;
    public final File file;

    public FileValueDispatchFunction1(File file, int caseIndex) {
        this.caseIndex = caseIndex;
        this.file = file;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.caseIndex) {
            case 0:
                return CacheStorageKt.keepFile(this.file, ((Boolean) arg).booleanValue());
            default:
                return CacheStorageKt.pairFileWithName(this.file, (String) arg);
        }
    }
}

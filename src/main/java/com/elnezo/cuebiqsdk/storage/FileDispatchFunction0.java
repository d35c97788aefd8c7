package com.elnezo.cuebiqsdk.storage;

import java.io.File;

import kotlin.jvm.functions.Function0;

/**
 * One Function0 over a file shared by several lambdas; caseIndex selects which one runs.
 */
public final class FileDispatchFunction0 implements Function0 {
    public final int caseIndex;
    public final File file;

    public FileDispatchFunction0(File file, int caseIndex) {
        this.caseIndex = caseIndex;
        this.file = file;
    }

    @Override
    public final Object invoke() {
        // Only index 0 creates the file. Every other index, not just 1, calls pairWithExistence.
        switch (this.caseIndex) {
            case 0:
                return CacheStorageKt.createFileIfAbsent(this.file);
            default:
                return CacheStorageKt.pairWithExistence(this.file);
        }
    }
}

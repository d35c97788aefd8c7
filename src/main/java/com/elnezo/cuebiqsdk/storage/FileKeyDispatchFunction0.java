package com.elnezo.cuebiqsdk.storage;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One Function0 over a file and a name shared by several lambdas; caseIndex selects which one runs.
 */
public final class FileKeyDispatchFunction0 implements Function0 {
    public final int caseIndex;
    public final File file;
    /**
     * Passed unchanged as the second argument in both branches.
     */
    public final String name;

    public FileKeyDispatchFunction0(File file, String str, int caseIndex) {
        this.caseIndex = caseIndex;
        this.file = file;
        this.name = str;
    }

    @Override
    public final Object invoke() {
        // Any index other than 0 calls writeFileText, so a wrong index writes instead of resolving
        // a child.
        switch (this.caseIndex) {
            case 0:
                return CacheStorageKt.childFile(this.file, this.name);
            default:
                CacheStorageKt.writeFileText(this.file, this.name);
                return Unit.INSTANCE;
        }
    }
}

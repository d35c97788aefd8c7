/*
 * Pairs a PackageManager.NameNotFoundException with a selector in a Function0 whose invoke yields
 * a value for that error. Selectors 0 and 1 delegate to StatsUtils, while the remaining branches
 * build the value themselves from the exception's message.
 */
package com.pelririx.android.stats;

import android.content.pm.PackageManager;

import kotlin.jvm.functions.Function0;

public final class NameNotFoundSupplier implements Function0 {
    public final int selector;
    public final PackageManager.NameNotFoundException exception;

    public NameNotFoundSupplier(PackageManager.NameNotFoundException nameNotFoundException, int i) {
        this.selector = i;
        this.exception = nameNotFoundException;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.selector;
        PackageManager.NameNotFoundException exception = this.exception;
        // Selector 2 and the default branch (any value outside 0 to 2) return getMessage() as is.
        // They fall back to a fixed text naming the failed lookup only when that message is null.
        switch (i) {
            case 0:
                return StatsUtils.describeVersionCodeError(exception);
            case 1:
                return StatsUtils.describeVersionNameError(exception);
            case 2:
                String message = exception.getMessage();
                return message == null ? "accountId get: NameNotFoundException" : message;
            default:
                String message2 = exception.getMessage();
                return message2 == null ? "appId get: NameNotFoundException" : message2;
        }
    }
}

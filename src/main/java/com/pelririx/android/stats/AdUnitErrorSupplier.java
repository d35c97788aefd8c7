/*
 * Holds an AdUnitException and an int selector as a Kotlin Function0. No PelririxStats call runs
 * until invoke, and the selector then picks which of two PelririxStats methods receives the
 * exception.
 */
package com.pelririx.android.stats;

import com.pelririx.android.stats.exceptions.AdUnitException;

import kotlin.jvm.functions.Function0;

public final class AdUnitErrorSupplier implements Function0 {
    public final int selector;
    public final AdUnitException exception;

    public AdUnitErrorSupplier(AdUnitException adUnitException, int i) {
        this.selector = i;
        this.exception = adUnitException;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.selector;
        AdUnitException exception = this.exception;
        // Only selector 0 reaches describeAdUnitException; every other value, including negatives,
        // falls to the summarize branch.
        switch (i) {
            case 0:
                return PelririxStats.describeAdUnitException(exception);
            default:
                return PelririxStats.summarizeAdUnitException(exception);
        }
    }
}

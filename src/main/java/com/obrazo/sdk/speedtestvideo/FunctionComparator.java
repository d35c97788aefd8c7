/*
 * Adapts a Kotlin two-argument function into a Comparator: compare casts the function's result to
 * Number and returns its int value.
 */
package com.obrazo.sdk.speedtestvideo;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class FunctionComparator implements Comparator {
    public final Function2 comparison;

    public final int compare(Object a, Object b) {
        return ((Number) comparison.invoke(a, b)).intValue();
    }

    public FunctionComparator(Function2 comparison) {
        this.comparison = comparison;
    }
}

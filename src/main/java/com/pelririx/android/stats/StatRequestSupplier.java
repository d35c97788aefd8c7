/*
 * Wraps a JsonBuilder2 request and a selector in a Function0 that, once invoked, yields either a
 * StatsUtils description of the request or a plain prefixed string.
 */
package com.pelririx.android.stats;

import app.network.JsonBuilder2;

import kotlin.jvm.functions.Function0;

public final class StatRequestSupplier implements Function0 {
    public final int selector;
    public final JsonBuilder2 request;

    public StatRequestSupplier(JsonBuilder2 jsonBuilder2, int i) {
        this.selector = i;
        this.request = jsonBuilder2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return StatsUtils.describeConfigRequest(this.request);
            default:
                // Concatenation calls the request's toString, and writes "null" if the stored
                // request is null.
                return "stat request: " + this.request;
        }
    }
}

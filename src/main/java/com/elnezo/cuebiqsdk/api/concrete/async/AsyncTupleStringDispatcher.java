/*
 * Binds two strings at construction and, on invoke, passes them with the argument to a per-client
 * helper chosen by the selector.
 */
package com.elnezo.cuebiqsdk.api.concrete.async;

import com.elnezo.cuebiqsdk.kotlinfeat.extension.Tuple2;

import kotlin.jvm.functions.Function1;

/**
 * Forwards two captured strings and the argument to the handler chosen by {@code selector}.
 */
public final class AsyncTupleStringDispatcher
implements Function1 {
    public final int selector;
    public final String first;
    public final String second;

    /**
     * The selector comes last here, though it is the first field; callers must keep this order.
     */
    public AsyncTupleStringDispatcher(String first, String second, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        // 0 means consent and 1 location status, both reading the argument as a Tuple2; any other
        // value means GAID and reads it as a String, so the wrong type throws ClassCastException.
        switch (this.selector) {
            default: {
                return AsyncTrackingGAIDClientStandard.processValue(this.first, this.second, (String)arg);
            }
            case 1: {
                return AsyncLocationStatusClientStandard.processTuple(this.first, this.second, (Tuple2)arg);
            }
            case 0: 
        }
        return AsyncConsentClientStandard.processTuple(this.first, this.second, (Tuple2)arg);
    }
}

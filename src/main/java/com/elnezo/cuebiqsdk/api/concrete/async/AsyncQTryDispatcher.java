/*
 * Passes a QTry result and a callback bound at construction to the consent, location status or
 * GAID client's delivery helper, as chosen by the selector.
 */
package com.elnezo.cuebiqsdk.api.concrete.async;

import com.elnezo.cuebiqsdk.kotlinfeat.QTry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Forwards a result and the captured callback to the handler chosen by {@code selector}.
 */
public final class AsyncQTryDispatcher
implements Function1 {
    public final int selector;
    /**
     * Held only so it can be handed to the helper along with each result; invoke never calls it
     * directly.
     */
    public final Function1 callback;

    public AsyncQTryDispatcher(int selector, Function1 callback) {
        this.selector = selector;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg) {
        // 0 goes to consent, 1 to location status, and any other value to GAID; every branch
        // returns Unit.INSTANCE so invoke yields a value as Function1 requires.
        switch (this.selector) {
            default: {
                AsyncTrackingGAIDClientStandard.deliverResult(this.callback, (QTry)arg);
                return Unit.INSTANCE;
            }
            case 1: {
                AsyncLocationStatusClientStandard.deliverResult(this.callback, (QTry)arg);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        AsyncConsentClientStandard.deliverResult(this.callback, (QTry)arg);
        return Unit.INSTANCE;
    }
}

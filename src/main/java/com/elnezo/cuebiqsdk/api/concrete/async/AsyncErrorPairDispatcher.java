/*
 * Wraps two static error-merging helpers as one Kotlin Function2, with a selector fixed at
 * construction choosing which helper gets both ElnezoError arguments.
 */
package com.elnezo.cuebiqsdk.api.concrete.async;

import com.elnezo.cuebiqsdk.kotlinfeat.ElnezoError;

import kotlin.jvm.functions.Function2;

/**
 * Forwards a pair of errors to the handler chosen by {@code selector}.
 */
public final class AsyncErrorPairDispatcher
implements Function2 {
    public final int selector;

    public AsyncErrorPairDispatcher(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Only 0 reaches the consent merge, by falling out of the switch; any other value, such as
        // 1 or -1, goes to location status.
        switch (this.selector) {
            default: {
                return AsyncLocationStatusClientStandard.mergeErrors((ElnezoError)first, (ElnezoError)second);
            }
            case 0: 
        }
        return AsyncConsentClientStandard.mergeErrors((ElnezoError)first, (ElnezoError)second);
    }
}

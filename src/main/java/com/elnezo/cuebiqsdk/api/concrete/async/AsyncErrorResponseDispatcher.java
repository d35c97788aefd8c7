package com.elnezo.cuebiqsdk.api.concrete.async;

import com.elnezo.cuebiqsdk.api.generic.ClientError;
import com.elnezo.cuebiqsdk.api.generic.RestClientResponse;
import com.elnezo.cuebiqsdk.kotlinfeat.ElnezoError;
import com.elnezo.cuebiqsdk.kotlinfeat.QTry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Forwards the argument to the handler chosen by {@code selector}.
 */
public final class AsyncErrorResponseDispatcher
implements Function1 {
    public final int selector;

    public AsyncErrorResponseDispatcher(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object arg) {
        // 0–1 are consent, 2–3 location status, 4–7 migration, 8 and the default GAID. For each
        // client except migration, the lower number maps a ClientError and the next maps a
        // RestClientResponse; 6 and 7 take ElnezoError and QTry.
        switch (this.selector) {
            // Reached by 9 and by any unlisted value, negatives included. An out-of-range selector
            // is therefore not rejected but treated as a GAID response.
            default: {
                return AsyncTrackingGAIDClientStandard.mapResponse((RestClientResponse)arg);
            }
            case 8: {
                return AsyncTrackingGAIDClientStandard.mapClientError((ClientError)arg);
            }
            case 7: {
                return AsyncMigrationClientStandard.handleResult((QTry)arg);
            }
            case 6: {
                AsyncMigrationClientStandard.handleError((ElnezoError)arg);
                return Unit.INSTANCE;
            }
            case 5: {
                return AsyncMigrationClientStandard.mapResponse((RestClientResponse)arg);
            }
            case 4: {
                return AsyncMigrationClientStandard.mapClientError((ClientError)arg);
            }
            case 3: {
                return AsyncLocationStatusClientStandard.mapResponse((RestClientResponse)arg);
            }
            case 2: {
                return AsyncLocationStatusClientStandard.mapClientError((ClientError)arg);
            }
            case 1: {
                return AsyncConsentClientStandard.mapResponse((RestClientResponse)arg);
            }
            case 0: 
        }
        return AsyncConsentClientStandard.mapClientError((ClientError)arg);
    }
}

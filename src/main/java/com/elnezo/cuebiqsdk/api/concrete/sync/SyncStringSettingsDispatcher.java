/*
 * Binds one captured value and, on invoke, passes it with the argument to either the flush
 * client's string mapper or the settings client's action builder, as chosen by the selector.
 */
package com.elnezo.cuebiqsdk.api.concrete.sync;

import com.elnezo.cuebiqsdk.api.generic.RestClientResponse;

import kotlin.jvm.functions.Function1;

/**
 * Forwards a captured value and the argument to the handler chosen by {@code selector}.
 */
public final class SyncStringSettingsDispatcher
implements Function1 {
    public final int selector;
    /**
     * Untyped because its real type depends on the selector: a String for 0, and a
     * SyncSDKSettingsClientStandard for any other value.
     */
    public final Object captured;

    public SyncStringSettingsDispatcher(Object captured, int selector) {
        this.selector = selector;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg) {
        // 0 falls through to the flush mapper below; every other value builds a settings action
        // from a RestClientResponse.
        switch (this.selector) {
            default: {
                return SyncSDKSettingsClientStandard.buildSettingsAction((SyncSDKSettingsClientStandard)this.captured, (RestClientResponse)arg);
            }
            case 0: 
        }
        return SyncFlushClientStandard.mapFlushString((String)this.captured, (String)arg);
    }
}

/*
 * Binds two untyped values at construction and forwards them with the argument to one of four
 * static helpers of the coverage, flush and SDK settings clients. Each branch casts the stored
 * values to what its helper expects.
 */
package com.elnezo.cuebiqsdk.api.concrete.sync;

import com.elnezo.cuebiqsdk.api.generic.RestClientResponse;
import com.elnezo.cuebiqsdk.api.rawserver.request.FlushRequestRaw;
import com.elnezo.cuebiqsdk.api.rawserver.response.SDKSettingsResponse;
import com.elnezo.cuebiqsdk.models.collection.InfoList;
import com.elnezo.cuebiqsdk.models.consent.GAID;

import kotlin.jvm.functions.Function1;

/**
 * Forwards two captured values and the argument to the handler chosen by {@code selector}.
 */
public final class SyncTwoArgDispatcher
implements Function1 {
    public final int selector;
    public final Object first;
    public final Object second;

    public SyncTwoArgDispatcher(int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        // 0 expects a GAID.Available, a String and a String argument for coverage. 1 and 2 both
        // expect a flush client first, then either a String with a FlushRequestRaw or an InfoList
        // with a RestClientResponse. Any other value expects a RestClientResponse, a settings
        // client and an SDKSettingsResponse.
        switch (this.selector) {
            default: {
                return SyncSDKSettingsClientStandard.buildSDKSettingsModel((RestClientResponse)this.first, (SyncSDKSettingsClientStandard)this.second, (SDKSettingsResponse)arg);
            }
            case 2: {
                return SyncFlushClientStandard.onFlushResponse((SyncFlushClientStandard)this.first, (InfoList)this.second, (RestClientResponse)arg);
            }
            case 1: {
                String string = (String)this.second;
                return SyncFlushClientStandard.sendFlushRequest((SyncFlushClientStandard)this.first, string, (FlushRequestRaw)arg);
            }
            case 0: 
        }
        return SyncCoverageClientStandard.withGaid((GAID.Available)this.first, (String)this.second, (String)arg);
    }
}

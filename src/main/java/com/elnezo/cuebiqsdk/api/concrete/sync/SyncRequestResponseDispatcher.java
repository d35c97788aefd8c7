/*
 * Exposes eighteen static steps of the synchronous coverage, echo, flush and SDK settings clients
 * as one Kotlin Function1, with each instance bound by its selector to a single step. The steps
 * take a Request, a RestClientResponse, a body String, a parsed response, or a ClientError or
 * ElnezoError. invoke only casts the argument to that type and returns the step's result
 * unchanged.
 */
package com.elnezo.cuebiqsdk.api.concrete.sync;

import com.elnezo.cuebiqsdk.api.generic.ClientError;
import com.elnezo.cuebiqsdk.api.generic.RestClientResponse;
import com.elnezo.cuebiqsdk.api.rawserver.response.CoverageRawResponse;
import com.elnezo.cuebiqsdk.api.rawserver.response.EchoResponse;
import com.elnezo.cuebiqsdk.kotlinfeat.ElnezoError;

import kotlin.jvm.functions.Function1;

import okhttp3.Request;

/**
 * Forwards the argument to the handler chosen by {@code selector}.
 */
public final class SyncRequestResponseDispatcher
implements Function1 {
    /**
     * Fixed per instance, it decides both which helper runs and what type the argument is cast to,
     * so a mismatched argument throws ClassCastException.
     */
    public final int selector;

    public SyncRequestResponseDispatcher(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object arg) {
        // Selectors are grouped by client: 0–6 coverage, 7–12 echo, 13–14 flush, and 15–17 plus
        // any other value settings. Selector 0 has no body, so it leaves the switch and runs the
        // coverage request. A value outside 0–17, such as 18 or -1, takes the default branch and
        // converts a RestClientResponse through the settings client.
        switch (this.selector) {
            default: {
                return SyncSDKSettingsClientStandard.toQTryResponse((RestClientResponse)arg);
            }
            case 17: {
                return SyncSDKSettingsClientStandard.runSyncRequest((Request)arg);
            }
            case 16: {
                return SyncSDKSettingsClientStandard.mapClientError((ClientError)arg);
            }
            case 15: {
                return SyncSDKSettingsClientStandard.parseSettingsResponse((String)arg);
            }
            case 14: {
                return SyncFlushClientStandard.executeRequest((Request)arg);
            }
            case 13: {
                return SyncFlushClientStandard.mapClientError((ClientError)arg);
            }
            case 12: {
                return SyncEchoClientStandard.mapClientError((ClientError)arg);
            }
            case 11: {
                return SyncEchoClientStandard.handleEchoResponse((EchoResponse)arg);
            }
            case 10: {
                return SyncEchoClientStandard.parseBody((String)arg);
            }
            case 9: {
                return SyncEchoClientStandard.readResponseBody((RestClientResponse)arg);
            }
            case 8: {
                return SyncEchoClientStandard.validateResponse((RestClientResponse)arg);
            }
            case 7: {
                return SyncEchoClientStandard.executeRequest((Request)arg);
            }
            case 6: {
                return SyncCoverageClientStandard.mapClientError((ClientError)arg);
            }
            case 5: {
                return SyncCoverageClientStandard.mapElnezoError((ElnezoError)arg);
            }
            case 4: {
                return SyncCoverageClientStandard.toCoverage((CoverageRawResponse)arg);
            }
            case 3: {
                return SyncCoverageClientStandard.parseBody((String)arg);
            }
            case 2: {
                return SyncCoverageClientStandard.readResponseBody((RestClientResponse)arg);
            }
            case 1: {
                return SyncCoverageClientStandard.validateResponse((RestClientResponse)arg);
            }
            case 0: 
        }
        return SyncCoverageClientStandard.executeRequest((Request)arg);
    }
}

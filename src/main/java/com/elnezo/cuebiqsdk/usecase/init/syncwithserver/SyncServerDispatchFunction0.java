package com.elnezo.cuebiqsdk.usecase.init.syncwithserver;

import com.elnezo.cuebiqsdk.usecase.regulation.RegulationConsentServerUpdate;
import com.elnezo.cuebiqsdk.usecase.regulation.RegulationConsentUpdateUseCase;
import com.elnezo.cuebiqsdk.utils.logger.SDKLoggerKt;

import kotlin.jvm.functions.Function0;

/**
 * One Function0 shared by several lambdas; caseIndex selects which one runs.
 */
public final class SyncServerDispatchFunction0 implements Function0 {
    /**
     * Indices 0 to 5 each pick one factory.
     */
    public final int caseIndex;

    public SyncServerDispatchFunction0(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        // No input reaches the targets. Each call returns whatever that factory returns now, and
        // nothing is cached here.
        switch (this.caseIndex) {
            case 0:
                return LocationStatusServerUpdate.getStandardInstance();
            case 1:
                return UpdateServerInit.getStandardInstance();
            case 2:
                return RegulationConsentServerUpdate.createStandard();
            case 3:
                return RegulationConsentUpdateUseCase.createStandard();
            case 4:
                return SDKLoggerKt.getPUBLISHER_LOG_LEVEL();
            case 5:
                return SDKLoggerKt.getINTERNAL_LOG_LEVEL();
            default:
                // Cases 6 and up are Crashlytics' thread-check messages, library internals that
                // Java can't reach; they stay out.
                throw new UnsupportedOperationException();
        }
    }
}

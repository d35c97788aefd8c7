package com.elnezo.cuebiqsdk.usecase.init.syncwithserver;

import com.elnezo.cuebiqsdk.usecase.regulation.RegulationConsentServerUpdate;
import com.elnezo.cuebiqsdk.usecase.regulation.RegulationConsentUpdateUseCase;
import com.elnezo.cuebiqsdk.utils.logger.SDKLoggerKt;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;

import kotlin.jvm.functions.Function0;

/**
 * One Function0 shared by several lambdas; caseIndex selects which one runs.
 */
public final class SyncServerDispatchFunction0 implements Function0 {
    /**
     * Indices 0 to 7 each pick one factory. 8 and every other value fall to
     * CrashlyticsWorkers.Companion.b.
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
                return SDKLoggerKt.getPublisherLevel();
            case 5:
                return SDKLoggerKt.getInternalLevel();
            case 6:
                return CrashlyticsWorkers.Companion.c();
            case 7:
                return CrashlyticsWorkers.Companion.a();
            default:
                return CrashlyticsWorkers.Companion.b();
        }
    }
}

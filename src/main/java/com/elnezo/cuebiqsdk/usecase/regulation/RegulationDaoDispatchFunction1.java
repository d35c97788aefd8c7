package com.elnezo.cuebiqsdk.usecase.regulation;

import com.elnezo.cuebiqsdk.kotlinfeat.ElnezoError;
import com.elnezo.cuebiqsdk.kotlinfeat.QTry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 shared by several lambdas; caseIndex selects which one runs.
 */
public final class RegulationDaoDispatchFunction1 implements Function1 {
    /**
     * Only indices 0 to 28 have their own case. 29 and above, and negatives, run NDTDao_Impl.i.
     */
    public final int caseIndex;

    public RegulationDaoDispatchFunction1(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object arg) {
        // Case 0 casts arg to ElnezoError, case 1 to QTry, case 2 to XmlConfig.Builder, and every
        // later case to SQLiteConnection. A mismatched argument throws ClassCastException before
        // the target runs.
        switch (this.caseIndex) {
            case 0:
                RegulationConsentServerUpdate.logUpdateError((ElnezoError) arg);
                return Unit.INSTANCE;
            case 1:
                RegulationConsentUpdateUseCase.ignoreUpdateResult((QTry) arg);
                return Unit.INSTANCE;
            // 2 and every later index stand in RegulationDaoDispatchFunction1.2.java.
            default:
                throw new UnsupportedOperationException("case " + this.caseIndex);
        }
    }
}

package com.pelmelix.m2sdk.database.daos;

import com.pelririx.logging.sdk.ALog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 13 logs the third-party manager's messages under the "ThirdPartyApi" tag.
 */
public final class h implements Function1 {
    public final int kind;

    public h(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object message) {
        ALog.INSTANCE.d("ThirdPartyApi", String.valueOf(message));
        return Unit.INSTANCE;
    }
}

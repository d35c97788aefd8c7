/*
 * Pairs a fixed string key with a kind, so that a one-argument call can be routed to a keyed
 * static helper. Kind 9 passes the key and an SDKStatus to an initialization step. The other kinds
 * pass the key and a string argument to one of several logging helpers.
 */
package androidx.work.impl.model;

import com.elnezo.cuebiqsdk.models.SDKStatus;
import com.elnezo.cuebiqsdk.usecase.init.InitializationUseCase;
import com.elnezo.cuebiqsdk.utils.logger.SDKLoggerKt;

import kotlin.jvm.functions.Function1;

public final class StringKeyedInvoker implements Function1 {
    public final int kind;
    public final String key;

    public StringKeyedInvoker(String str, int i) {
        this.kind = i;
        this.key = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        int i = this.kind;
        String key = this.key;
        // Kind 9 expects an SDKStatus, and the rest expect a
        // String. Any other argument type throws ClassCastException at the cast.
        switch (i) {
            case 9:
                return InitializationUseCase.d(key, (SDKStatus) argument);
            case 10:
                return SDKLoggerKt.b(key, (String) argument);
            case 11:
                return SDKLoggerKt.h(key, (String) argument);
            case 12:
                return SDKLoggerKt.g(key, (String) argument);
            case 13:
                return SDKLoggerKt.f(key, (String) argument);
            case 14:
                return SDKLoggerKt.e(key, (String) argument);
            // Any kind outside 9 through 14 reaches this branch, including values below 9.
            default:
                return SDKLoggerKt.d(key, (String) argument);
        }
    }
}

/*
 * Holds process-wide callback slots that other code assigns at run time. log and firebaseEvent
 * forward their arguments to onMessage and onEvent when those are set, and drop them otherwise.
 */
package com.pelririx.sdk.appextension.core;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoggerHooks {
    public static Function0<AppThirdPartyConfig> onReset;
    public static Function1<String, Unit> onMessage;
    public static Function2<String, Bundle, Unit> onEvent;
    public static Function1<String, Unit> onError;
    public static final LoggerHooks INSTANCE = new LoggerHooks();

    private LoggerHooks() {
    }

    public static void log(String message) {
        // Read once into a local, so the null check and the call use the same reference even if
        // the field is reassigned in between.
        Function1<String, Unit> function1 = onMessage;
        if (function1 != null) {
            function1.invoke(message);
        }
    }

    public static void firebaseEvent(String name, Bundle params) {
        Function2<String, Bundle, Unit> function2 = onEvent;
        if (function2 != null) {
            function2.invoke(name, params);
        }
    }
}

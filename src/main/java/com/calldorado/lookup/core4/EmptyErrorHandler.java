package com.calldorado.lookup.core4;

import kotlin.jvm.functions.Function0;

/**
 * The device id crash reports carry: none, so reports can't be tied to a device.
 */
public final class EmptyErrorHandler implements Function0<String> {
    public static final EmptyErrorHandler INSTANCE = new EmptyErrorHandler();

    @Override
    public String invoke() {
        return "";
    }
}

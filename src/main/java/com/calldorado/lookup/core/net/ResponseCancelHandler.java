package com.calldorado.lookup.core.net;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.Response;

/**
 * Closes a response that arrived after its coroutine was cancelled, so its connection is freed.
 */
public final class ResponseCancelHandler implements Function1<Throwable, Unit> {
    public final Response response;

    public ResponseCancelHandler(Response response) {
        this.response = response;
    }

    @Override
    public final Unit invoke(Throwable cause) {
        this.response.close();
        return Unit.INSTANCE;
    }
}

/*
 * Groups an executor, a network client and a request signer so they can be passed around as one
 * value. Each field is set once in the constructor.
 */
package com.raltatia;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class RequestDependencies {
    public final Executor executor;
    public final NetworkClient network;
    public final RequestSigner requestSigner;

    public RequestDependencies(ExecutorService executorService, NetworkClient networkClient, RequestSigner requestSigner) {
        this.executor = executorService;
        this.network = networkClient;
        this.requestSigner = requestSigner;
    }
}

package com.raltatia;

/**
 * The client that sends the SDK's requests, as RequestDependencies holds it.
 */
public interface NetworkClient {
}

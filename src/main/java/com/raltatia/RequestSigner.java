package com.raltatia;

/**
 * Signs the SDK's requests, as RequestDependencies holds it.
 */
public interface RequestSigner {
}

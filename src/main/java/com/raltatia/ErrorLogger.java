package com.raltatia;

/**
 * Where the SDK's parts report errors they swallow.
 */
public final class ErrorLogger {
}

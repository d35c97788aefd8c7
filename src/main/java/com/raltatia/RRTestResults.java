package com.raltatia;

/**
 * Where a test's results go besides its task; the tests keep none here yet.
 */
public final class RRTestResults {
}

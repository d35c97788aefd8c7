package com.obrazo.sdk.workers;

/**
 * Common base of the SDK's measurement and upload workers.
 */
public abstract class BaseMetricsWorker {
}

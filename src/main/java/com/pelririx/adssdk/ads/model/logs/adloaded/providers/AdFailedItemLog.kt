package com.pelririx.adssdk.ads.model.logs.adloaded.providers

/**
 * The network's own error of a failed load.
 */
interface AdFailedItemLog

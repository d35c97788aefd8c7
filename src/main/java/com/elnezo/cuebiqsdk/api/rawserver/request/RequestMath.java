/*
 * Delegates integer clamping to UrlJoiner.clamp, passing value, min and max unchanged.
 */
package com.elnezo.cuebiqsdk.api.rawserver.request;

import unnamed.UrlJoiner;

public abstract class RequestMath {

    public static int clamp(int value, int min, int max) {
        return UrlJoiner.clamp(value, min, max);
    }
}
